/*
 * An edit text that lets a listener hear delete key presses. onCreateInputConnection wraps the
 * connection built by the superclass in a KeyInputConnection. That wrapper notifies
 * delKeyEventListener on each DEL key-down that passes through sendKeyEvent. deleteSurroundingText
 * first sends a synthetic DEL key-down, so deletions made either way reach the listener before the
 * text change is passed on.
 */
package com.dradanex.kds.view;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;


public final class PinInputEditText extends AppCompatEditText {
    /**
     * Read again on every DEL key-down, so it can be set or replaced while a connection is live;
     * when it is null, nobody is notified.
     */
    public OnDelKeyListener delKeyEventListener;

    public PinInputEditText(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        return new KeyInputConnection(super.onCreateInputConnection(editorInfo), this);
    }

    public final void setDelKeyEventListener(OnDelKeyListener listener) {
        this.delKeyEventListener = listener;
    }

    // Reports delete key presses, also when the keyboard deletes through deleteSurroundingText.
    public final class KeyInputConnection extends InputConnectionWrapper {
        public PinInputEditText editText;

        public boolean sendKeyEvent(KeyEvent keyevent) {
            Intrinsics.checkNotNullParameter(keyevent, "event");
            // ACTION_DOWN of KEYCODE_DEL
            if (keyevent.getAction() == KeyEvent.ACTION_DOWN && keyevent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                OnDelKeyListener listener = PinInputEditText.this.delKeyEventListener;
                if (listener != null) {
                    listener.onDelKeyPressed();
                }
            }

            return super.sendKeyEvent(keyevent);
        }

        public boolean deleteSurroundingText(int i, int i2) {
            // Goes through this.sendKeyEvent, so the listener fires and the synthetic key is
            // forwarded to the wrapped connection before the deletion itself. The lengths are not
            // checked, so even a zero-length delete triggers a notification.
            this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return super.deleteSurroundingText(i, i2);
        }

        public KeyInputConnection(InputConnection connection, PinInputEditText editText) {
            super(connection, true);
            Intrinsics.checkNotNullParameter(editText, "editText");
            this.editText = editText;
        }
    }

    public interface OnDelKeyListener {
        void onDelKeyPressed();
    }
}
