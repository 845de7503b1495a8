/*
 * Binds a DiscoveryFragment's views to its fields by resource id. Each lookup is required, so a
 * layout without one of these ids makes the bind fail, and the unbinder built for the same target
 * is returned.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class DiscoveryFragment$$ViewBinder<T extends DiscoveryFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any field is set, and subclasses can override createUnbinder
        // to supply their own.
        DiscoveryUnbinder<T> unbinder = createUnbinder(target);
        target.listview = finder.castView(finder.findRequiredView(source,
                R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.pullFrame = finder.castView(finder.findRequiredView(source,
                R.id.pull_frame, "field 'pullFrame'"), R.id.pull_frame, "field 'pullFrame'");
        target.ivSearch = finder.castView(finder.findRequiredView(source,
                R.id.iv_search, "field 'ivSearch'"), R.id.iv_search, "field 'ivSearch'");
        // line, centerView and rootView are declared as plain View, so they need no castView step.
        target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.centerView = finder.findRequiredView(source, R.id.center_view,
                "field 'centerView'");
        target.rootView = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
        // The string passed with each lookup names the field in the error raised when the view is
        // missing or has the wrong type.
        target.rlSearch = finder.castView(finder.findRequiredView(source,
                R.id.rl_serach_root, "field 'rlSearch'"), R.id.rl_serach_root, "field 'rlSearch'");

        return unbinder;
    }

    protected DiscoveryUnbinder<T> createUnbinder(T target) {
        return new DiscoveryUnbinder<T>(target);
    }
}
