/*
 * Builds typed access to the player screen's view tree. The inflate overloads create the tree from
 * R.layout.fragment_player and pass its root to bind. bind looks up each required child by ID and
 * wraps the two included sections in FragmentPlayerClosedBinding and FragmentPlayerHeaderBinding.
 * The result keeps final references, so callers read the views as fields instead of searching the
 * tree again.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvenex.isquad.R;

public final class FragmentPlayerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Binding for the included closed section; it is built inside bind, so its own child views are
     * checked before this object exists.
     */
    @NonNull
    public final FragmentPlayerClosedBinding fragmentPlayerClosed;

    @NonNull
    public final FragmentPlayerHeaderBinding fragmentPlayerHeader;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    private FragmentPlayerBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull AppBarLayout appBar, @NonNull FragmentPlayerClosedBinding fragmentPlayerClosed,
                                  @NonNull FragmentPlayerHeaderBinding fragmentPlayerHeader,
                                  @NonNull CollapsingToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fragmentPlayerClosed = fragmentPlayerClosed;
        this.fragmentPlayerHeader = fragmentPlayerHeader;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params while
        // still returning the layout's own root, not the parent. When attachToParent is true,
        // parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up. When a lookup fails, the break leaves
        // the labeled block and the code after it can name exactly that view. Lookups run in a
        // fixed order, so only the first missing view is reported.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.fragment_player_closed;
            View fragmentPlayerClosed = rootView.findViewById(id);
            if (fragmentPlayerClosed == null) {
                break missingId;
            }
            // The included view is bound at once, so a view missing inside it throws from the
            // nested bind before the later IDs here are checked.
            FragmentPlayerClosedBinding binding_fragmentPlayerClosed = FragmentPlayerClosedBinding.bind(fragmentPlayerClosed);

            id = R.id.fragment_player_header;
            View fragmentPlayerHeader = rootView.findViewById(id);
            if (fragmentPlayerHeader == null) {
                break missingId;
            }
            FragmentPlayerHeaderBinding binding_fragmentPlayerHeader = FragmentPlayerHeaderBinding.bind(fragmentPlayerHeader);

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout. Otherwise this cast throws ClassCastException
            // even after every lookup has succeeded.
            return new FragmentPlayerBinding((CoordinatorLayout) rootView, appBar,
                    binding_fragmentPlayerClosed, binding_fragmentPlayerHeader, toolbarLayout);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // resource name, so a missing toolbar layout is reported as a name ending in
        // id/toolbar_layout rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
