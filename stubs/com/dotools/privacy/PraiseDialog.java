package com.dotools.privacy;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's rating dialog (not served by any registry): thumbs-up, complain and
 * close buttons, each closing it and calling its method, and a "don't ask again" check box.
 */
public class PraiseDialog extends Dialog {

    public interface PraiseBtnClickListener {
        void onCloseClick();

        void onThumbUpClick();

        void onComplainClick();

        void onCheckedClick(boolean checked);
    }

    private final LinearLayout layout;

    public PraiseDialog(Context context, PraiseBtnClickListener listener) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView text = new TextView(context);
        text.setText("Do you like this app?");
        layout.addView(text);
        addButton("Thumbs up", listener::onThumbUpClick);
        addButton("Complain", listener::onComplainClick);
        addButton("Close", listener::onCloseClick);
        CheckBox never = new CheckBox(context);
        never.setText("Don't ask again");
        never.setOnCheckedChangeListener((box, checked) -> listener.onCheckedClick(checked));
        layout.addView(never);
        setContentView(layout);
    }

    private void addButton(String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        layout.addView(button);
    }
}
