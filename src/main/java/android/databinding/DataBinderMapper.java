/*
 * Maps the app's one binding layout, the Supervisory Visit form, to its generated binding. A
 * layout id plus a root view with the matching tag yields a new ActivityFormSupvisitBindingImpl,
 * and that tag maps back to the layout id. Any other layout id gives null.
 */
package android.databinding;

import com.belsania.hopeprivateduty.R;
import com.belsania.hopeprivateduty.databinding.ActivityFormSupvisitBindingImpl;

/**
 * What the data binding compiler writes for this app: DataBindingUtil hands each binding layout
 * to it by layout id or by the tag on the layout's root.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        if (layoutId == R.layout.activity_form_supvisit) {
            final Object tag = view.getTag();
            // A matching id with any other tag, null included, throws instead of returning a
            // binding.
            if ("layout/activity_form_supvisit_0".equals(tag)) {
                return new ActivityFormSupvisitBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_form_supvisit is invalid. Received: " + tag);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if ("layout/activity_form_supvisit_0".equals(tag)) {
            return R.layout.activity_form_supvisit;
        }
        // 0 means the tag names no known layout.
        return 0;
    }

    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
