/*
 * Shows banners as swipeable image pages in a ViewPager. setBanners replaces the list and tells
 * the pager to refresh. instantiateItem builds each page: it inflates the layout, loads the banner
 * picture with Glide, attaches the page and sets a click handler that records the click, then
 * passes the banner on. destroyItem clears that handler and detaches the page, and
 * isViewFromObject pairs pages with the view returned for them.
 */
package ru.zaldanix.radiovera.view.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.model.Banner;

public class BannerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Filled by setBanners with the caller's entries, so later adds or removes on the caller's
     * list do not reach the pager.
     */
    private final List<Banner> banners = new ArrayList<>();
    /**
     * May stay null; the click handler checks it, so a click before setOnBannerClick is only
     * tracked.
     */
    private OnBannerClick onBannerClick;
    private final EventTracker eventTracker;

    public BannerAdapter(Context context, EventTracker eventTracker) {
        this.context = context;
        this.eventTracker = eventTracker;
    }

    public void setBanners(List<Banner> banners) {
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_banner, collection, false);
        ImageView imageView = view.findViewById(R.id.image);
        Banner banner = banners.get(position);
        Glide.with(context)
                .load(banner.getPic())
                .into(imageView);
        collection.addView(view);
        view.setOnClickListener(v -> {
            // The position is captured when the page is inflated, so the tracked index is the one
            // this page was created for.
            eventTracker.bannerClick("menu", position);
            if (onBannerClick != null) {
                onBannerClick.onBannerClick(banner);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object o) {
        View view = (View) o;
        view.setOnClickListener(null);
        collection.removeView(view);
    }

    public void setOnBannerClick(OnBannerClick onBannerClick) {
        this.onBannerClick = onBannerClick;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so equality with the view is
        // the whole test.
        return view.equals(o);
    }

    public interface OnBannerClick {
        void onBannerClick(Banner banner);
    }
}
