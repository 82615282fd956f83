/*
 * Inflates every layout in R.layout under the app theme. A layout with a matching Binding class
 * goes through DataBindingUtil, and the test checks the binding's class and counts them. Then each
 * row of PLAIN is inflated plainly and the ids it lists are found.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every layout of the app inflates: a data-bound one through DataBindingUtil into the Binding
 * class named after it (which fails when a tagged view is missing or of another type), a plain
 * one with the views its code looks up (load_more is both).
 */
public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // The theme wrapper lets theme attributes in the layouts resolve; the bare application
        // context does not carry AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int bound = 0;
        // Reflection over the public static fields yields every layout name together with its id.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            Class<?> expected = bindingClass(name);
            // Layouts without a generated Binding class are skipped here; PLAIN covers those that
            // code uses.
            if (expected != null) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                assertNotNull(name, binding);
                assertEquals(name, expected, binding.getClass());
                bound++;
            }
        }
        // The number of data-bound layouts, so adding or removing one changes it.
        assertEquals(96, bound);
        inflatePlain(inflater, parent);
    }

    /**
     * Turns snake_case into the generated name: "load_more" gives "LoadMoreBinding". Empty parts
     * from doubled or leading underscores are skipped. Returns null when there is no such class.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (part.isEmpty()) continue;
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName("com.jalrozo.dispatcher.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The plain layouts with the views their code finds by id. */
    private static final String[] PLAIN = {"again_dialog message_dialog again_confirm",
            "alter_password message_dialog cancel_dialog confirm_dialog", "exit message_dialog cancel_dialog confirm_dialog",
            "area_marker areaText", "common_dialog message_dialog cancel_dialog confirm_dialog",
            "dialog_go_setting message_dialog cancel_dialog confirm_dialog",
            "dialog_image_code image_code refresh_code txt_pin_entry input_error", "dialog_location_loading location_image",
            "dialog_show_message msg_info tv_close", "dialog_warning_message message know",
            "true_false_popu msg_info tv_close tv_true",
            "header_loadinglayout fl_inner iv_background_1 pull_to_refresh_goods pull_to_refresh_people pull_to_refresh_text"
                    + " pull_to_refresh_sub_text",
            "layout_searchview rootview iv_search input clear", "loading_layout loading_img loading_tex",
            "no_data iv_no tv", "no_internet iv_no tv", "pop_item_inspectionarea text_area", "tv_vehicles vehicles check",
            "load_more loadmore progress tv text"};

    /** Inflates each plain layout and finds the views its code looks up. */
    private static void inflatePlain(LayoutInflater inflater, FrameLayout parent) throws Exception {
        // Each row gives a layout name first and then the view ids its code looks up.
        for (String row : PLAIN) {
            String[] names = row.split(" ");
            // getField throws NoSuchFieldException for a layout or id name that does not exist,
            // which fails the test.
            View root = inflater.inflate(R.layout.class.getField(names[0]).getInt(null), parent, false);
            for (int i = 1; i < names.length; i++)
                assertNotNull(row + ": " + names[i], root.findViewById(R.id.class.getField(names[i]).getInt(null)));
        }
    }
}
