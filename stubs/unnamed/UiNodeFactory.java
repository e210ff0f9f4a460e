// UI runtime stand-in: creates the Android view that shows a layout node.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.jvm.functions.Function2;

public final class UiNodeFactory {
    public static final UiNodeFactory companion = new UiNodeFactory();

    // A box keeping an aspect ratio (width / height) when its width is known.
    static final class Box extends FrameLayout {
        float aspect;

        Box(Context c) {
            super(c);
        }

        @Override
        protected void onMeasure(int w, int h) {
            // With an unbounded width the ratio is not applied, whereas the library's aspectRatio
            // then works out the size from the height.
            if (aspect > 0 && MeasureSpec.getMode(w) != MeasureSpec.UNSPECIFIED) {
                h = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(w) / aspect), MeasureSpec.EXACTLY);
            }
            super.onMeasure(w, h);
        }
    }

    // kind: 0 box, 1 column, 2 row, 3 text, 4 icon, 5 text field, 6 scrolling column
    View create(int kind, Context c, RestartScope g) {
        View v;
        switch (kind) {
            case 1:
            case 2:
                LinearLayout l = new LinearLayout(c);
                l.setOrientation(kind == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                v = l;
                break;
            case 3:
                v = new TextView(c);
                break;
            case 4:
                v = new ImageView(c);
                break;
            case 5:
                EditText e = new EditText(c) {
                    // A cursor or selection moved in the field goes to onValueChange like a text edit.
                    @Override
                    protected void onSelectionChanged(int selStart, int selEnd) {
                        if (!g.lock && g.onValueChange != null) {
                            ((Function2) g.onValueChange).invoke(getText().toString(), TextFieldValue.range(selStart, selEnd));
                        }
                    }
                };
                // Reports the user's edits to the field's current onValueChange (text, selection start << 32 | end).
                e.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int a, int b, int n) {
                    }

                    public void onTextChanged(CharSequence s, int a, int b, int n) {
                    }

                    public void afterTextChanged(Editable s) {
                        if (!g.lock && g.onValueChange != null) {
                            ((Function2) g.onValueChange).invoke(s.toString(), TextFieldValue.range(e.getSelectionStart(), e.getSelectionEnd()));
                        }
                    }
                });
                v = e;
                break;
            case 6:
                ScrollView s = new ScrollView(c);
                LinearLayout in = new LinearLayout(c);
                in.setOrientation(LinearLayout.VERTICAL);
                s.addView(in, -1, -2);
                v = s;
                break;
            default:
                v = new Box(c);
        }
        v.setTag(g);
        return v;
    }
}
