/*
 * Keeps three views of one RGB colour in step: a seek bar and a decimal field per channel, a hex
 * field and a swatch. Moving a seek bar writes its field; editing a channel field moves its bar,
 * rebuilds the colour with readColor and rewrites the hex text with setColor; editing the hex text
 * parses it and rewrites all three bars and fields. The two boolean flags stop these listeners
 * from triggering one another in a loop while text is set programmatically. Invalid channel text
 * turns that field red, and an invalid colour shows a placeholder drawable in the swatch.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import it.Bratatix.utils.RgbColor;
import it.Bratatix.utils.NumberFormatter;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityRgbHex extends BaseActivity {

    private SeekBar redSeekBar;
    private SeekBar greenSeekBar;
    private SeekBar blueSeekBar;
    private TextView colorTextView;
    private EditText redEditText;
    private EditText greenEditText;
    private EditText blueEditText;
    private EditText hexEditText;
    /**
     * Text colour of a valid field, taken from the red field before any error colour is applied;
     * fields are reset to it once they hold valid input again.
     */
    private int defaultTextColor;
    // Durante i cambiamenti di testo causati da setText() non vogliamo
    // che venga chiamato readColor() perché abbiamo già un'EditText
    // per l'esadecimale e allora aggiorniamo soltanto i colori che
    // sono determinati in maniera univoca
    private boolean ignoreTextChanges;
    // Evita che il TextWatcher dell'esadecimale reagisca ai setText() di setColor()
    private boolean ignoreHexChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.conversione_rgb_esadecimale);
        setContentView(R.layout.rgb_esadecimale);

        colorTextView = (TextView) findViewById(R.id.coloreTextView);
        redSeekBar = (SeekBar) findViewById(R.id.rossoSeekBar);
        greenSeekBar = (SeekBar) findViewById(R.id.verdeSeekBar);
        blueSeekBar = (SeekBar) findViewById(R.id.blueSeekBar);
        redEditText = (EditText) findViewById(R.id.rossoEditText);
        greenEditText = (EditText) findViewById(R.id.verdeEditText);
        blueEditText = (EditText) findViewById(R.id.blueEditText);
        hexEditText = (EditText) findViewById(R.id.esadecimaleEditText);
        defaultTextColor = redEditText.getCurrentTextColor();

        // MULTIPLY tints each bar's progress track with its own channel colour.
        redSeekBar.getProgressDrawable().setColorFilter(
                new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY));
        greenSeekBar.getProgressDrawable().setColorFilter(
                new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY));
        blueSeekBar.getProgressDrawable().setColorFilter(
                new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY));

        // Each field is passed alone in a one-element array.
        placeCursorAtEnd(new EditText[]{redEditText});
        placeCursorAtEnd(new EditText[]{greenEditText});
        placeCursorAtEnd(new EditText[]{blueEditText});

        redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are handled; programmatic setProgress calls from the text
                // watchers report fromUser false, so they do not loop back here.
                if (fromUser) {
                    // This setText also fires the red text watcher, because ignoreTextChanges is
                    // false; that watcher reads the field and updates the swatch and hex text
                    // before the two lines below run.
                    redEditText.setText(NumberFormatter.formatInteger(progress));
                    placeCursorAtEnd(new EditText[]{redEditText});
                    RgbColor color = readColor();
                    setColor(color);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        greenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    greenEditText.setText(NumberFormatter.formatInteger(progress));
                    placeCursorAtEnd(new EditText[]{greenEditText});
                    RgbColor color = readColor();
                    setColor(color);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        blueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    blueEditText.setText(NumberFormatter.formatInteger(progress));
                    placeCursorAtEnd(new EditText[]{blueEditText});
                    RgbColor color = readColor();
                    setColor(color);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        redEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped while the hex watcher writes the channel fields, so those writes do not
                // move the bars or rewrite the hex text.
                if (!ignoreTextChanges) {
                    // Gives -1 for text that is empty, not a number or outside 0 to 255, and
                    // colours the field red.
                    int progress = readComponent(redEditText);
                    // Progress -1 is ignored, so the bar stays where it was while the text is
                    // invalid.
                    setSeekBarProgress(redSeekBar, progress);
                    RgbColor color = readColor();
                    setColor(color);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        greenEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ignoreTextChanges) {
                    int progress = readComponent(greenEditText);
                    setSeekBarProgress(greenSeekBar, progress);
                    RgbColor color = readColor();
                    setColor(color);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        blueEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ignoreTextChanges) {
                    int progress = readComponent(blueEditText);
                    setSeekBarProgress(blueSeekBar, progress);
                    RgbColor color = readColor();
                    setColor(color);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        hexEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty hex field is left alone, and so is text written by setColor, which sets
                // ignoreHexChange during its own setText.
                if (s.toString().length() == 0 || ignoreHexChange) return;

                // Set before the channel fields are written so their watchers skip; cleared at the
                // end on both the success and the error path.
                ignoreTextChanges = true;
                try {
                    // A hex string RgbColor cannot parse throws IllegalArgumentException and leads
                    // to the catch block, which resets the bars and clears the channel fields.
                    RgbColor color = RgbColor.fromHex(s.toString());
                    setSeekBarProgress(redSeekBar, color.getRed());
                    setSeekBarProgress(greenSeekBar, color.getGreen());
                    setSeekBarProgress(blueSeekBar, color.getBlue());
                    redEditText.setText(NumberFormatter.formatInteger(color.getRed()));
                    greenEditText.setText(NumberFormatter.formatInteger(color.getGreen()));
                    blueEditText.setText(NumberFormatter.formatInteger(color.getBlue()));
                    // The return value is unused; the call updates the swatch background and the
                    // channel fields' text colours from the text just written.
                    readColor();
                    // Clears a red error colour left on the hex field by an earlier invalid entry.
                    hexEditText.setTextColor(defaultTextColor);
                    placeCursorAtEnd(new EditText[]{redEditText});
                    placeCursorAtEnd(new EditText[]{greenEditText});
                    placeCursorAtEnd(new EditText[]{blueEditText});
                } catch (IllegalArgumentException e) {
                    // Bars go to 0 and the channel fields are emptied, with the change flag still
                    // set, so the empty fields do not trigger their watchers.
                    setSeekBarProgress(redSeekBar, 0);
                    setSeekBarProgress(greenSeekBar, 0);
                    setSeekBarProgress(blueSeekBar, 0);
                    redEditText.setText(null);
                    greenEditText.setText(null);
                    blueEditText.setText(null);
                    showInvalidColor();
                    hexEditText.setTextColor(ContextCompat.getColor(ActivityRgbHex.this, R.color.errato));
                }
                // Reset after both paths, so the channel watchers react again to the user's own
                // typing.
                ignoreTextChanges = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * -1 is the failure value from readComponent; skipping it keeps the last valid bar position.
     */
    private void setSeekBarProgress(SeekBar seekBar, int progress) {
        if (progress != -1) seekBar.setProgress(progress);
    }

    private void setColor(RgbColor color) {
        // Raised around the setText calls so the hex watcher does not parse the text written here
        // and start the update again.
        ignoreHexChange = true;
        if (color != null) {
            hexEditText.setTextColor(defaultTextColor);
            String hex = color.toHex();
            hexEditText.setText(hex);
            placeCursorAtEnd(new EditText[]{hexEditText});
        } else {
            // A null colour empties the hex field; the text colour is not reset on this path.
            hexEditText.setText(null);
        }
        ignoreHexChange = false;
    }

    /**
     * Returns the channel value 0 to 255, or -1 on failure, and marks the field red or normal to
     * match. For example "128" gives 128, while "300" or "" gives -1.
     */
    private int readComponent(EditText editText) {
        placeCursorAtEnd(new EditText[]{editText});
        try {
            int result = Integer.parseInt((editText).getText()
                    .toString());
            // Out-of-range numbers are thrown into the same catch as parse failures, so both give
            // -1 and red text.
            if (result < 0 || result > 255) throw new IllegalArgumentException("lettura non valida");
            editText.setTextColor(defaultTextColor);
            return result;
        } catch (Exception e) {
            editText.setTextColor(ContextCompat.getColor(this, R.color.errato));
            return -1;
        }
    }

    /**
     * Reads all three fields again, so each one's error colour is refreshed, and paints the swatch
     * when RgbColor accepts the values.
     */
    private RgbColor readColor() {
        int r = readComponent(redEditText);
        int g = readComponent(greenEditText);
        int b = readComponent(blueEditText);
        RgbColor result = null;
        try {
            // Any component of -1 reaches the constructor here; if RgbColor rejects it with
            // IllegalArgumentException, null is returned and callers pass it to setColor, which
            // clears the hex field.
            result = new RgbColor(r, g, b);
            colorTextView.setBackgroundColor(result.toColorInt());
        } catch (IllegalArgumentException e) {
            showInvalidColor();
        }
        return result;
    }

    /**
     * A drawable instead of a colour marks the swatch as holding no valid colour.
     */
    private void showInvalidColor() {
        colorTextView.setBackgroundResource(R.drawable.colore_non_valido);
    }
}
