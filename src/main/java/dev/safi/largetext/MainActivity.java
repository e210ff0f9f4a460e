/*
 * Starts the app: onCreate sets the composed content to a ScreenContentLambdas with tag 0, which
 * builds the navigation host, and viewModel() fetches the single TextViewModel through
 * getViewModel.
 */
package dev.safi.largetext;

import android.os.Bundle;
import unnamed.AbstractComposeView;
import unnamed.BaseActivity;
import unnamed.ScreenContentLambdas;
import unnamed.TextViewModel;

// The start: its one view model, and a composition of the navigation host (editor first).
public final class MainActivity extends BaseActivity {
    public final TextViewModel viewModel() {
        return (TextViewModel) getViewModel(TextViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractComposeView.setContent(this, new ScreenContentLambdas(this, null, (byte) 0));
    }
}
