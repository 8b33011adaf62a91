/*
 * Binds the volley sets layout to typed fields: a local team and a visitor team, each with a
 * container, icon and text, plus five set cards. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required view in turn and stops at the
 * first absent id. Five of the lookups are wrapped by SetspointsviewBinding.bind, so those fields
 * hold nested bindings rather than plain views. Once built, the object only holds these
 * references.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class VolleySetsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView fifthSetCard;

    @NonNull
    public final CardView firstSetCard;

    @NonNull
    public final CardView fourthSetCard;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final View horizontalSeparatorView;

    @NonNull
    public final ConstraintLayout localTeamContainer;

    @NonNull
    public final ImageView localTeamIcon;

    @NonNull
    public final TextView localTeamText;

    @NonNull
    public final CardView secondSetCard;

    /**
     * The five points fields hold SetspointsviewBinding objects built in bind from the matching
     * child view, so that child's own views are reached through them.
     */
    @NonNull
    public final SetspointsviewBinding setsFifthSecondPointsView;

    @NonNull
    public final SetspointsviewBinding setsFirstPointsView;

    @NonNull
    public final SetspointsviewBinding setsFourthSecondPointsView;

    @NonNull
    public final SetspointsviewBinding setsSecondPointsView;

    @NonNull
    public final SetspointsviewBinding setsThirdPointsView;

    @NonNull
    public final CardView thirdSetCard;

    @NonNull
    public final ConstraintLayout visitorTeamContainer;

    @NonNull
    public final ImageView visitorTeamIcon;

    @NonNull
    public final TextView visitorTeamText;

    /**
     * Private, and called only from bind, so every argument arrives already checked for null.
     */
    private VolleySetsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView fifthSetCard, @NonNull CardView firstSetCard,
            @NonNull CardView fourthSetCard, @NonNull Guideline guideline7,
            @NonNull Guideline guideline9, @NonNull View horizontalSeparatorView,
            @NonNull ConstraintLayout localTeamContainer, @NonNull ImageView localTeamIcon,
            @NonNull TextView localTeamText, @NonNull CardView secondSetCard,
            @NonNull SetspointsviewBinding setsFifthSecondPointsView,
            @NonNull SetspointsviewBinding setsFirstPointsView,
            @NonNull SetspointsviewBinding setsFourthSecondPointsView,
            @NonNull SetspointsviewBinding setsSecondPointsView,
            @NonNull SetspointsviewBinding setsThirdPointsView, @NonNull CardView thirdSetCard,
            @NonNull ConstraintLayout visitorTeamContainer, @NonNull ImageView visitorTeamIcon,
            @NonNull TextView visitorTeamText) {
        this.rootView = rootView;
        this.fifthSetCard = fifthSetCard;
        this.firstSetCard = firstSetCard;
        this.fourthSetCard = fourthSetCard;
        this.guideline7 = guideline7;
        this.guideline9 = guideline9;
        this.horizontalSeparatorView = horizontalSeparatorView;
        this.localTeamContainer = localTeamContainer;
        this.localTeamIcon = localTeamIcon;
        this.localTeamText = localTeamText;
        this.secondSetCard = secondSetCard;
        this.setsFifthSecondPointsView = setsFifthSecondPointsView;
        this.setsFirstPointsView = setsFirstPointsView;
        this.setsFourthSecondPointsView = setsFourthSecondPointsView;
        this.setsSecondPointsView = setsSecondPointsView;
        this.setsThirdPointsView = setsThirdPointsView;
        this.thirdSetCard = thirdSetCard;
        this.visitorTeamContainer = visitorTeamContainer;
        this.visitorTeamIcon = visitorTeamIcon;
        this.visitorTeamText = visitorTeamText;
    }

    /**
     * Returns the same view that was passed to bind, cast to ConstraintLayout; every other field
     * is that view or a descendant found beneath it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VolleySetsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's layout_ attributes are not turned into layout
        // params, so a caller that adds the view later must supply its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VolleySetsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so it can build layout params, and attachToRoot is
        // false. Adding happens below, and only when attachToParent is true; at that point a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.volley_sets_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VolleySetsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field-name order, which decides which id is reported when several are
        // absent. With both first_set_card and fifth_set_card missing, the message names
        // fifth_set_card because it is checked first.
        missingId: {
            id = R.id.fifth_set_card;
            CardView fifthSetCard = rootView.findViewById(id);
            if (fifthSetCard == null) {
                break missingId;
            }

            id = R.id.first_set_card;
            CardView firstSetCard = rootView.findViewById(id);
            if (firstSetCard == null) {
                break missingId;
            }

            id = R.id.fourth_set_card;
            CardView fourthSetCard = rootView.findViewById(id);
            if (fourthSetCard == null) {
                break missingId;
            }

            // The guidelines are required like any other child, so removing one from the layout
            // makes bind throw even if no code reads the field.
            id = R.id.guideline7;
            Guideline guideline7 = rootView.findViewById(id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = rootView.findViewById(id);
            if (guideline9 == null) {
                break missingId;
            }

            id = R.id.horizontalSeparatorView;
            View horizontalSeparatorView = rootView.findViewById(id);
            if (horizontalSeparatorView == null) {
                break missingId;
            }

            id = R.id.local_team_container;
            ConstraintLayout localTeamContainer = rootView.findViewById(id);
            if (localTeamContainer == null) {
                break missingId;
            }

            id = R.id.local_team_icon;
            ImageView localTeamIcon = rootView.findViewById(id);
            if (localTeamIcon == null) {
                break missingId;
            }

            id = R.id.local_team_text;
            TextView localTeamText = rootView.findViewById(id);
            if (localTeamText == null) {
                break missingId;
            }

            id = R.id.second_set_card;
            CardView secondSetCard = rootView.findViewById(id);
            if (secondSetCard == null) {
                break missingId;
            }

            // Only the existence of this child is checked here. Its type stays View because the
            // nested binding, not this class, interprets its contents.
            id = R.id.setsFifthSecondPointsView;
            View setsFifthSecondPointsView = rootView.findViewById(id);
            if (setsFifthSecondPointsView == null) {
                break missingId;
            }
            // Any exception from SetspointsviewBinding.bind propagates from here, before the
            // remaining ids below are checked.
            SetspointsviewBinding binding_setsFifthSecondPointsView = SetspointsviewBinding.bind(setsFifthSecondPointsView);

            id = R.id.setsFirstPointsView;
            View setsFirstPointsView = rootView.findViewById(id);
            if (setsFirstPointsView == null) {
                break missingId;
            }
            SetspointsviewBinding binding_setsFirstPointsView = SetspointsviewBinding.bind(setsFirstPointsView);

            id = R.id.setsFourthSecondPointsView;
            View setsFourthSecondPointsView = rootView.findViewById(id);
            if (setsFourthSecondPointsView == null) {
                break missingId;
            }
            SetspointsviewBinding binding_setsFourthSecondPointsView = SetspointsviewBinding.bind(setsFourthSecondPointsView);

            id = R.id.setsSecondPointsView;
            View setsSecondPointsView = rootView.findViewById(id);
            if (setsSecondPointsView == null) {
                break missingId;
            }
            SetspointsviewBinding binding_setsSecondPointsView = SetspointsviewBinding.bind(setsSecondPointsView);

            id = R.id.setsThirdPointsView;
            View setsThirdPointsView = rootView.findViewById(id);
            if (setsThirdPointsView == null) {
                break missingId;
            }
            SetspointsviewBinding binding_setsThirdPointsView = SetspointsviewBinding.bind(setsThirdPointsView);

            id = R.id.third_set_card;
            CardView thirdSetCard = rootView.findViewById(id);
            if (thirdSetCard == null) {
                break missingId;
            }

            id = R.id.visitor_team_container;
            ConstraintLayout visitorTeamContainer = rootView.findViewById(id);
            if (visitorTeamContainer == null) {
                break missingId;
            }

            id = R.id.visitor_team_icon;
            ImageView visitorTeamIcon = rootView.findViewById(id);
            if (visitorTeamIcon == null) {
                break missingId;
            }

            id = R.id.visitor_team_text;
            TextView visitorTeamText = rootView.findViewById(id);
            if (visitorTeamText == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A layout whose root is not a
            // ConstraintLayout therefore fails with ClassCastException only when every child was
            // found, never with the missing-view message.
            return new VolleySetsViewBinding((ConstraintLayout) rootView, fifthSetCard,
                    firstSetCard, fourthSetCard, guideline7, guideline9, horizontalSeparatorView,
                    localTeamContainer, localTeamIcon, localTeamText, secondSetCard,
                    binding_setsFifthSecondPointsView, binding_setsFirstPointsView,
                    binding_setsFourthSecondPointsView, binding_setsSecondPointsView,
                    binding_setsThirdPointsView, thirdSetCard, visitorTeamContainer,
                    visitorTeamIcon, visitorTeamText);
        }
        // id keeps the last value assigned before the break, so the message names the absent view.
        // If only visitor_team_text is missing, the resource name ends in id/visitor_team_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
