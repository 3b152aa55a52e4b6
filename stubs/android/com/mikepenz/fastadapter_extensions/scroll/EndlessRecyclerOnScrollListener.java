package com.mikepenz.fastadapter_extensions.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for the fastadapter extensions' endless scroll listener (its support build is not
 * served). Once the last item of the list is visible it asks for the next page, counting pages
 * from 1, and asks again only after the list has grown.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private int itemCountAtLastLoad = -1;

    public EndlessRecyclerOnScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = (LinearLayoutManager) layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int itemCount = layoutManager.getItemCount();
        // Unlike the library, there is no visible threshold. With 20 items, page 1 is asked for
        // only when position 19 shows, and no further page until the count is no longer 20.
        if (itemCount == 0 || itemCount == itemCountAtLastLoad) return;
        if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            itemCountAtLastLoad = itemCount;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int currentPage);
}
