/*
 * Feeds a ViewPager with one page per ProdImg, each an li_prod_img_slid layout holding a single
 * image loaded by Picasso. Pages are inflated when the pager asks for them and added to the
 * container, and the inflated view itself is the key object that isViewFromObject and destroyItem
 * work with. Tapping an image opens its link when Vars.isValid accepts it, otherwise opens
 * PhotoViewAct with the image URL.
 */
package com.norravia.adptrs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.PhotoViewAct;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.ProdImg;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Vars;

import java.util.ArrayList;

import shop.bostami.R;

public class ProdImgSlidAdptr extends PagerAdapter {

    private final ArrayList<ProdImg> items;
    private final Context ctx;
    private final LayoutInflater inflater;

    public ProdImgSlidAdptr(Context ctx, ArrayList<ProdImg> items) {
        this.ctx = ctx;
        this.items = items;
        // The cast requires ctx to be an Activity; any other Context throws ClassCastException
        // when the adapter is built.
        this.inflater = ((Activity) ctx).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a page matches only its own
        // view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.li_prod_img_slid, container, false);
        if (view == null)
            throw new AssertionError();

        // img item
        final ImageView imgItem = view.findViewById(R.id.imgItem);

        final ProdImg item = items.get(position);
        String imgUrl = Path.appImg(ctx, item.getImg());
        Print.d(ctx, "imgUrl = " + imgUrl, "imgItem");
        // When the URL fails the validity check no request is made and the failed placeholder is
        // shown at once; the same image replaces the loading placeholder when a request fails.
        if (Vars.isValid(imgUrl))
            Picasso.get().load(imgUrl)
                    .placeholder(R.drawable.img_placeholder_square)
                    .into(imgItem, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            Print.e(ctx, e.getMessage(), "imgItemSelection");
                            imgItem.setImageResource(R.drawable.img_placeholder_square_failed);
                        }
                    });
        else
            imgItem.setImageResource(R.drawable.img_placeholder_square_failed);

        // set onclick listener on imgItem
        imgItem.setOnClickListener(v -> {
            final String link = item.getLink();
            if (Vars.isValid(link))
                ActUtils.openLink(ctx, link);
            else
                ActUtils.open(ctx, new Intent(ctx, PhotoViewAct.class).putExtra("data", imgUrl));
        });

        // The page is added to the container before being returned; destroyItem later removes this
        // same view.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so casting it back and removing it
        // undoes that add.
        container.removeView((View) object);
    }

}
