/*
 * Inflates the upgrade layout once in the constructor and keeps its title, description and button
 * views. update() then fills them from a Version and sets the click listener.
 */
package com.dalnotra.mall.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.Version;

/**
 * Tells of a newer version; its button starts the download.
 */
public class UpgrateDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvDesc;
    private Button btnUpgrade;

    public UpgrateDialog(Context context) {
        super(context);
        // The content view must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.dialog_upgrate);
        tvTitle = findViewById(R.id.tvUpgradeTitle);
        tvDesc = findViewById(R.id.tvUpgradeDesc);
        btnUpgrade = findViewById(R.id.btnUpgrade);
    }

    /**
     * The title is formatted from a string resource with the version name as its argument. A
     * second call replaces the earlier texts and listener.
     */
    public void update(Version version, View.OnClickListener listener) {
        tvTitle.setText(getContext().getString(R.string.upgrade_title, version.getVersionName()));
        tvDesc.setText(version.getDesc());
        btnUpgrade.setOnClickListener(listener);
    }

    /**
     * Lets callers change the button directly, for example its text or enabled state while a
     * download runs.
     */
    public Button getButton() {
        return btnUpgrade;
    }
}
