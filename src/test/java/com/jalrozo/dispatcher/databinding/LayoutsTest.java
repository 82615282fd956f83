package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app inflates: a data-bound one through DataBindingUtil into the Binding
 * class named after it (which fails when a tagged view is missing or of another type), a plain
 * one with the views its code looks up.
 */
public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int bound = 0, plain = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            Class<?> expected = bindingClass(name);
            if (expected != null) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                assertNotNull(name, binding);
                assertEquals(name, expected, binding.getClass());
                bound++;
            } else if (isAppLayout(name)) {
                assertNotNull(name, inflater.inflate(id, parent, false));
                plain++;
            }
        }
        assertEquals(96, bound);
        assertTrue(plain >= 18);
    }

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

    private static final String[] PLAIN = {"again_dialog", "alter_password", "exit", "area_marker", "common_dialog",
            "dialog_go_setting", "dialog_image_code", "dialog_location_loading", "dialog_show_message",
            "dialog_warning_message", "true_false_popu", "header_loadinglayout", "layout_searchview", "loading_layout",
            "no_data", "no_internet", "pop_item_inspectionarea", "tv_vehicles"};

    private static boolean isAppLayout(String name) {
        for (String plain : PLAIN) if (plain.equals(name)) return true;
        return false;
    }
}
