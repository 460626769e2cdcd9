/*
 * Base activity that applies a theme resource id taken from the launching intent's extras.
 */
package ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public static final ThemedActivityCompanion Companion = new ThemedActivityCompanion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int idThemeExtra = getIntent().getIntExtra("res_id_theme", 0);
        // Zero is the default when the extra is absent, so no theme is set; setTheme runs before
        // super.onCreate so the theme is in place when views are created.
        if (idThemeExtra != 0)
            setTheme(idThemeExtra);
        super.onCreate(savedInstanceState);
    }
}
