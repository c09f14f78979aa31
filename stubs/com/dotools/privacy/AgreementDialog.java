package com.dotools.privacy;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's agreement dialog (not served by any registry): the content with an
 * agree and a disagree button; each closes it and calls its method. Back does not close it.
 */
public class AgreementDialog extends Dialog {

    public interface OnBtnClickListener {
        void onOkClick();

        void onUnOKClick();
    }

    private OnBtnClickListener listener;

    public AgreementDialog(Context context, String content) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView text = new TextView(context);
        text.setText(content);
        Button ok = new Button(context);
        ok.setText("Agree");
        ok.setOnClickListener(v -> {
            dismiss();
            listener.onOkClick();
        });
        Button unOk = new Button(context);
        unOk.setText("Disagree");
        unOk.setOnClickListener(v -> {
            dismiss();
            listener.onUnOKClick();
        });
        layout.addView(text);
        layout.addView(ok);
        layout.addView(unOk);
        setContentView(layout);
    }

    public void setOkClick(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
