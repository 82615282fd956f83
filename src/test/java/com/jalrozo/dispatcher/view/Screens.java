package com.jalrozo.dispatcher.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Finds what a user sees: the view under a text (the one that takes the tap), texts of list rows, the open dialog. */
public final class Screens {

    /** The view a tap on this text reaches: the text itself or the nearest parent listening for clicks. */
    public static View under(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** The texts of the shown text views under root, in screen order. */
    public static List<String> texts(View root) {
        List<String> l = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) l.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(texts(((ViewGroup) root).getChildAt(i)));
        return l;
    }

    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
