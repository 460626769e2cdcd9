/*
 * Keeps three views of one colour in step: each of red, green and blue has a seek bar and a 0–255
 * text field, a hex field holds the same colour as "#RRGGBB", and a preview view shows it.
 * Dragging a bar writes its number into the matching field, and editing a field moves its bar.
 * Either way, updateColorPreview rebuilds the preview and updateHexText rewrites the hex field.
 * Editing the hex field parses it and writes all six bar and field values back. The flags
 * updatingHex and updatingFromHex are raised around these programmatic writes so the text watchers
 * they fire do not start the opposite update.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import core.common.utils.FormatUtils;
import core.common.utils.RgbColor;
import core.common.calc.activity.CalcActivity;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityRgbHex extends CalcActivity {
    // true while the hex field is writing the RGB fields
    public boolean updatingFromHex;
    // true while the RGB values are writing the hex field
    public boolean updatingHex;
    public TextView colorTextView;
    public EditText redEditText;
    public EditText greenEditText;
    public EditText blueEditText;
    public EditText hexEditText;
    public SeekBar redSeekBar;
    public SeekBar greenSeekBar;
    public SeekBar blueSeekBar;
    /**
     * Text colour of the red field, read in onCreate before any field is recoloured; every path
     * that clears the error colour restores this one.
     */
    public int defaultTextColor;

    /**
     * Writes color while updatingHex is set, so the hex watcher ignores the change instead of
     * parsing it back. Color.rgb adds a full alpha byte, and the mask with 16777215 keeps the low
     * 24 bits: red 255, green 128, blue 0 gives 0xFFFF8000, then 0xFF8000, shown as "#FF8000". A
     * null color, which updateColorPreview returns on invalid input, clears the field.
     */
    public static void updateHexText(ActivityRgbHex activity, RgbColor color) {
        activity.updatingHex = true;
        if (color != null) {
            activity.hexEditText.setTextColor(activity.defaultTextColor);
            String str = null;
            try {
                str = String.format("#%06X", Integer.valueOf(Color.rgb(color.red, color.green, color.blue) & 16777215));
            } catch (Exception ignored) {
            }
            activity.hexEditText.setText(str);
            activity.placeCursorAtEnd(activity.hexEditText);
        } else {
            // Clearing fires the hex watcher too, but the empty text and the raised flag both make
            // it return at once.
            activity.hexEditText.setText(null);
        }
        activity.updatingHex = false;
    }

    /**
     * Leaves the bar where it was when value is -1, the marker readComponent returns for
     * unreadable input. setProgress reports fromUser false, so the bar listeners skip these moves.
     */
    public final void setSeekBarProgress(SeekBar seekBar, int value) {
        if (value != -1) {
            seekBar.setProgress(value);
        }
    }

    /**
     * Accepts a whole number from 0 to 255 inclusive and restores the default text colour. Empty
     * text, non-digits and values such as 256 all land in the catch, which paints the text in the
     * error colour and returns -1 instead of throwing. Each read also moves the cursor to the end.
     */
    public final int readComponent(EditText editText) {
        placeCursorAtEnd(editText);
        try {
            int parseInt = Integer.parseInt(editText.getText().toString());
            if (parseInt < 0 || parseInt > 255) {
                throw new IllegalArgumentException("lettura non valida");
            } else {
                editText.setTextColor(this.defaultTextColor);
                return parseInt;
            }
        } catch (Exception unused) {
            editText.setTextColor(ContextCompat.getColor(this, R.color.errato));
            return -1;
        }
    }

    /**
     * Every field goes through readComponent, so each bad field is recoloured even when another is
     * also bad. When the RgbColor constructor throws IllegalArgumentException, the preview gets
     * the invalid-colour drawable and null is returned, which makes updateHexText clear the hex
     * field.
     */
    public static RgbColor updateColorPreview(ActivityRgbHex activity) {
        int red = activity.readComponent(activity.redEditText);
        int green = activity.readComponent(activity.greenEditText);
        int blue = activity.readComponent(activity.blueEditText);
        RgbColor color = null;
        try {
            color = new RgbColor(red, green, blue);
            activity.colorTextView.setBackgroundColor(color.toColorInt());
        } catch (IllegalArgumentException unused) {
            activity.showInvalidColor();
        }
        return color;
    }

    public final void showInvalidColor() {
        this.colorTextView.setBackgroundResource(R.drawable.colore_non_valido);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setActivityTitle(getMenuElement().title);
        setContentView(R.layout.rgb_esadecimale);
        this.colorTextView = (TextView) findViewById(R.id.coloreTextView);
        this.redSeekBar = (SeekBar) findViewById(R.id.rossoSeekBar);
        this.greenSeekBar = (SeekBar) findViewById(R.id.verdeSeekBar);
        this.blueSeekBar = (SeekBar) findViewById(R.id.blueSeekBar);
        this.redEditText = (EditText) findViewById(R.id.rossoEditText);
        this.greenEditText = (EditText) findViewById(R.id.verdeEditText);
        this.blueEditText = (EditText) findViewById(R.id.blueEditText);
        this.hexEditText = (EditText) findViewById(R.id.esadecimaleEditText);
        this.defaultTextColor = this.redEditText.getCurrentTextColor();
        Drawable progressDrawable = this.redSeekBar.getProgressDrawable();
        // Each bar's progress drawable is multiplied by a fixed opaque colour, one per channel.
        progressDrawable.setColorFilter(new PorterDuffColorFilter(-65536, PorterDuff.Mode.MULTIPLY));
        Drawable progressDrawable2 = this.greenSeekBar.getProgressDrawable();
        progressDrawable2.setColorFilter(new PorterDuffColorFilter(-16711936, PorterDuff.Mode.MULTIPLY));
        Drawable progressDrawable3 = this.blueSeekBar.getProgressDrawable();
        progressDrawable3.setColorFilter(new PorterDuffColorFilter(-16776961, PorterDuff.Mode.MULTIPLY));
        placeCursorAtEnd(this.redEditText);
        placeCursorAtEnd(this.greenEditText);
        placeCursorAtEnd(this.blueEditText);
        this.redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags are handled: bars moved by setProgress from the watchers report
                // fromUser false, which keeps those moves from echoing back into the fields.
                if (fromUser) {
                    // This setText also fires the red field's watcher, because updatingFromHex is
                    // false here.
                    ActivityRgbHex.this.redEditText.setText(FormatUtils.formatInteger(progress));
                    ActivityRgbHex.this.placeCursorAtEnd(ActivityRgbHex.this.redEditText);
                    ActivityRgbHex.updateHexText(ActivityRgbHex.this, ActivityRgbHex.updateColorPreview(ActivityRgbHex.this));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same flow as the red bar, for green.
        this.greenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    ActivityRgbHex.this.greenEditText.setText(FormatUtils.formatInteger(progress));
                    ActivityRgbHex.this.placeCursorAtEnd(ActivityRgbHex.this.greenEditText);
                    ActivityRgbHex.updateHexText(ActivityRgbHex.this, ActivityRgbHex.updateColorPreview(ActivityRgbHex.this));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same flow as the red bar, for blue.
        this.blueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    ActivityRgbHex.this.blueEditText.setText(FormatUtils.formatInteger(progress));
                    ActivityRgbHex.this.placeCursorAtEnd(ActivityRgbHex.this.blueEditText);
                    ActivityRgbHex.updateHexText(ActivityRgbHex.this, ActivityRgbHex.updateColorPreview(ActivityRgbHex.this));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.redEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Skipped while the hex watcher writes the three fields, so those writes do not
                // rewrite the hex text being typed. Otherwise the bar follows the typed value,
                // unless readComponent returned -1, and the preview and hex field are rebuilt from
                // all three fields.
                if (!ActivityRgbHex.this.updatingFromHex) {
                    ActivityRgbHex activity = ActivityRgbHex.this;
                    int value = activity.readComponent(activity.redEditText);
                    ActivityRgbHex host = ActivityRgbHex.this;
                    host.setSeekBarProgress(host.redSeekBar, value);
                    ActivityRgbHex.updateHexText(ActivityRgbHex.this, ActivityRgbHex.updateColorPreview(ActivityRgbHex.this));
                }
            }
        });
        this.greenEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same flow as the red field, for green.
                if (!ActivityRgbHex.this.updatingFromHex) {
                    ActivityRgbHex activity = ActivityRgbHex.this;
                    int value = activity.readComponent(activity.greenEditText);
                    ActivityRgbHex host = ActivityRgbHex.this;
                    host.setSeekBarProgress(host.greenSeekBar, value);
                    ActivityRgbHex.updateHexText(ActivityRgbHex.this, ActivityRgbHex.updateColorPreview(ActivityRgbHex.this));
                }
            }
        });
        this.blueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same flow as the red field, for blue.
                if (!ActivityRgbHex.this.updatingFromHex) {
                    ActivityRgbHex activity = ActivityRgbHex.this;
                    int value = activity.readComponent(activity.blueEditText);
                    ActivityRgbHex host = ActivityRgbHex.this;
                    host.setSeekBarProgress(host.blueSeekBar, value);
                    ActivityRgbHex.updateHexText(ActivityRgbHex.this, ActivityRgbHex.updateColorPreview(ActivityRgbHex.this));
                }
            }
        });
        this.hexEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                RgbColor color;
                // Empty text is ignored, so deleting the whole hex entry leaves the RGB side as it
                // was. updatingFromHex stays set until the end of this block and mutes the three
                // field watchers.
                if (charSequence.toString().length() != 0 && !ActivityRgbHex.this.updatingHex) {
                    ActivityRgbHex.this.updatingFromHex = true;
                    try {
                        String hexString = charSequence.toString();
                        try {
                            // Any failure from parsing or conversion becomes
                            // IllegalArgumentException, so the single catch below handles both.
                            // For "#1E90FF" this yields red 30, green 144, blue 255.
                            color = RgbColor.fromColorInt(Color.parseColor(hexString));
                        } catch (Exception e) {
                            throw new IllegalArgumentException("Invalid hex string: ".concat(String.valueOf(hexString)));
                        }
                        ActivityRgbHex.this.setSeekBarProgress(ActivityRgbHex.this.redSeekBar, color.red);
                        ActivityRgbHex.this.setSeekBarProgress(ActivityRgbHex.this.greenSeekBar, color.green);
                        ActivityRgbHex.this.setSeekBarProgress(ActivityRgbHex.this.blueSeekBar, color.blue);
                        ActivityRgbHex.this.redEditText.setText(FormatUtils.formatInteger(color.red));
                        ActivityRgbHex.this.greenEditText.setText(FormatUtils.formatInteger(color.green));
                        ActivityRgbHex.this.blueEditText.setText(FormatUtils.formatInteger(color.blue));
                        // The field watchers are muted, so the preview is rebuilt here directly.
                        // Its result is dropped so the typed hex text is not rewritten, and
                        // readComponent restores the three fields' default colour.
                        ActivityRgbHex.updateColorPreview(ActivityRgbHex.this);
                        ActivityRgbHex.this.hexEditText.setTextColor(ActivityRgbHex.this.defaultTextColor);
                        ActivityRgbHex.this.placeCursorAtEnd(ActivityRgbHex.this.redEditText);
                        ActivityRgbHex.this.placeCursorAtEnd(ActivityRgbHex.this.greenEditText);
                        ActivityRgbHex.this.placeCursorAtEnd(ActivityRgbHex.this.blueEditText);
                    } catch (IllegalArgumentException unused) {
                        // A partial entry such as "#1E" ends here. The bars go to 0, the fields
                        // are emptied with their watchers muted, the preview shows the invalid
                        // drawable, and the hex text turns the error colour.
                        ActivityRgbHex.this.setSeekBarProgress(ActivityRgbHex.this.redSeekBar, 0);
                        ActivityRgbHex.this.setSeekBarProgress(ActivityRgbHex.this.greenSeekBar, 0);
                        ActivityRgbHex.this.setSeekBarProgress(ActivityRgbHex.this.blueSeekBar, 0);
                        ActivityRgbHex.this.redEditText.setText((CharSequence) null);
                        ActivityRgbHex.this.greenEditText.setText((CharSequence) null);
                        ActivityRgbHex.this.blueEditText.setText((CharSequence) null);
                        ActivityRgbHex.this.colorTextView.setBackgroundResource(R.drawable.colore_non_valido);
                        ActivityRgbHex.this.hexEditText.setTextColor(ContextCompat.getColor(ActivityRgbHex.this, R.color.errato));
                    }
                    // Cleared on both the success and the error path, so later field edits update
                    // the hex field again.
                    ActivityRgbHex.this.updatingFromHex = false;
                }
            }
        });
    }
}
