// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView (not served by any registry here): a RecyclerView on a linear layout that keeps one current item (a drag makes the item it snaps to current), tells item-changed listeners when it moves and scales items with the transformer.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem;
    private boolean dragged;
    /**
     * slideOnFling, its threshold and itemTransitionTimeMillis are only stored here, as
     * LinearSnapHelper drives flings and snapping; DiscreteScrollView's own layout manager uses
     * them when it scrolls.
     */
    private boolean slideOnFling;
    private int slideOnFlingThreshold = 2100;
    private int itemTransitionTimeMillis = 150;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setSlideOnFling(boolean enabled) { slideOnFling = enabled; }

    public boolean isSlideOnFling() { return slideOnFling; }

    public void setSlideOnFlingThreshold(int threshold) { slideOnFlingThreshold = threshold; }

    public int getSlideOnFlingThreshold() { return slideOnFlingThreshold; }

    public void setItemTransitionTimeMillis(int millis) { itemTransitionTimeMillis = millis; }

    public int getItemTransitionTimeMillis() { return itemTransitionTimeMillis; }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(OnItemChangedListener<T> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    public int getCurrentItem() { return currentItem; }

    /** The holder shown for position, or null while it is not laid out. */
    public ViewHolder getViewHolder(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        moveCurrentItem(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        // Listeners hear of the new item as the smooth scroll starts, with a holder that may still
        // be null; DiscreteScrollView tells them once the scroll has ended.
        moveCurrentItem(position);
    }

    /** A position outside the adapter leaves the current item as it is. */
    private void moveCurrentItem(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount() || position == currentItem) return;
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(itemChangedListeners))
            listener.onCurrentItemChanged(holder, position);
    }

    /** A drag that comes to rest makes the item it snapped to current. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) dragged = true;
        if (state != SCROLL_STATE_IDLE || !dragged) return;
        dragged = false;
        View snapped = snapHelper.findSnapView(layoutManager);
        if (snapped != null) moveCurrentItem(getChildAdapterPosition(snapped));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) return;
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float centre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            // The position is not clamped, so a child whose centre lies two sizes right of centre
            // gets 2; DiscreteScrollView clamps it to -1..1.
            itemTransformer.transformItem(child, size == 0 ? 0f : (childCentre - centre) / size);
        }
    }
}
