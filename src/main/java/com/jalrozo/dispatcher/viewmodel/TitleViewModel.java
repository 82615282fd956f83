/*
 * Holds the observable title-bar state: the title text, the right-side text and one visibility
 * flag per title-bar control, with only the back control visible by default. setTitle returns this
 * so calls can be chained, and onClick finishes the hosting Activity when the back control is
 * tapped.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.jalrozo.dispatcher.R;

public class TitleViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>("已取消");
    public final ObservableInt isShowBack = new ObservableInt(View.VISIBLE);
    public final ObservableInt isShowMenu = new ObservableInt(View.GONE);
    public final ObservableInt isShowNear = new ObservableInt(View.GONE);
    public final ObservableInt isShowRefresh = new ObservableInt(View.GONE);
    public final ObservableInt isShowHome = new ObservableInt(View.GONE);
    public final ObservableInt isShowSiteSearch = new ObservableInt(View.GONE);
    public final ObservableInt isShowRecord = new ObservableInt(View.GONE);
    public final ObservableInt isShowNav = new ObservableInt(View.GONE);
    public final ObservableInt isShowRightText = new ObservableInt(View.GONE);

    public TitleViewModel setTitle(String title) {
        this.title.set(title);
        return this;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                ((Activity) view.getContext()).finish();
                break;
        }
    }
}
