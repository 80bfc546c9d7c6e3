package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.AppTest;
import com.norravia.adptrs.CatGridAdptr;
import com.norravia.adptrs.ProdAdptr;
import com.norravia.adptrs.SubCatAdptr;
import com.norravia.model.Cat;
import com.norravia.model.Prod;
import com.norravia.utils.ListUtils;

import java.util.ArrayList;

import org.junit.Test;

public class CatsJobTest extends AppTest {

    @Test
    public void categoryLeadsToSubCategoryThenProductsThenCheckout() {
        signIn("2");
        CatsGridAct grid = start(CatsGridAct.class, new Intent(ctx, CatsGridAct.class)
                .putExtra("data", "{\"id\":\"3\",\"title\":\"Game Top Up\",\"img\":\"games.png\"}"));
        assertEquals("Game Top Up", text(grid, R.id.txtToolbarTitle));
        assertServerError(grid);
        RecyclerView cats = serverList(grid, R.id.listCats, new CatGridAdptr(cats(
                "[{\"id\":\"31\",\"title\":\"Free Fire\",\"img\":\"ff.png\"},{\"id\":\"32\",\"title\":\"PUBG Mobile\",\"img\":\"pubg.png\"}]")));
        assertEquals("PUBG Mobile", text(cats.getChildAt(1), R.id.txtTitle));

        cats.getChildAt(1).performClick();
        Intent sub = assertOpened(grid, SubCatsAct.class);
        assertEquals("32", json(sub.getStringExtra("data"), Cat.class).getId());
        SubCatsAct subCats = start(SubCatsAct.class, sub);
        assertEquals("PUBG Mobile", text(subCats, R.id.txtToolbarTitle));
        assertServerError(subCats);
        RecyclerView subs = serverList(subCats, R.id.listCats, new SubCatAdptr(cats(
                "[{\"id\":\"321\",\"title\":\"UC by player id\",\"img\":\"uc.png\"},{\"id\":\"322\",\"title\":\"UC vouchers\",\"img\":\"ucv.png\"}]")));

        subs.getChildAt(0).performClick();
        Intent prodsIntent = assertOpened(subCats, ProdsAct.class);
        assertEquals("321", json(prodsIntent.getStringExtra("data"), Cat.class).getId());
        ProdsAct prodsAct = start(ProdsAct.class, prodsIntent);
        assertServerError(prodsAct);
        ArrayList<Prod> items = new Gson().fromJson("[{\"id\":\"70\",\"title\":\"60 UC\",\"coins\":\"5\",\"bdprice\":\"120\",\"bd_price_x\":\"150\","
                + "\"iis_bd\":\"1\"},{\"id\":\"71\",\"title\":\"325 UC\",\"coins\":\"\",\"bdprice\":\"560\",\"iis_bd\":\"0\"}]", new TypeToken<ArrayList<Prod>>() {}.getType());
        RecyclerView prods = serverList(prodsAct, R.id.listProds, new ProdAdptr(items));
        View first = prods.getChildAt(0), second = prods.getChildAt(1);
        assertEquals("৳120", text(first, R.id.txtPrice));
        assertEquals("৳150", text(first, R.id.txtDiscPriceX));
        assertEquals("20% off", text(first, R.id.txtDiscPercent));
        assertTrue(first.findViewById(R.id.layoutCoins).isShown());
        assertEquals(View.GONE, first.findViewById(R.id.txtStockOut).getVisibility());
        assertTrue(second.findViewById(R.id.txtStockOut).isShown());
        assertEquals(View.GONE, second.findViewById(R.id.txtDiscPriceX).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.layoutCoins).getVisibility());

        second.performClick();
        assertEquals("325 UC", json(assertOpened(prodsAct, CheckoutAct.class).getStringExtra("data"), Prod.class).getTitle());
    }

    private static ArrayList<Cat> cats(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<Cat>>() {}.getType());
    }

    /** What each list request's reply does with the server's rows (the request goes through Api.url, which is hidden). */
    private static RecyclerView serverList(Activity act, int listId, RecyclerView.Adapter<?> adptr) {
        RecyclerView list = act.findViewById(listId);
        ListUtils.setGridLayoutManager(act, list, 2);
        list.setAdapter(adptr);
        return layOut(list);
    }
}
