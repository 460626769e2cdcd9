/*
 * Keeps three 0–255 colour channels in sync with a colour swatch and a #RRGGBB hex field, in both
 * directions. Each channel has a slider paired with a text field. Dragging a slider writes its
 * number into the matching field, and typing in a channel field moves its slider; both then
 * rebuild the colour with aggiornaColore and rewrite the hex text with aggiornaEsadecimale. Typing
 * in the hex field parses it and pushes the three channels back into the sliders and fields. Two
 * boolean flags stop the feedback loops that setText would otherwise start between the text
 * watchers.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import libs.toolkit.utils.NumberFormatter;
import libs.toolkit.utils.RgbColor;
import libs.toolkit.calc.activity.BaseActivity;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityRgbEsadecimale extends BaseActivity {

    public TextView coloreTextView;
    public SeekBar rossoSeekBar, verdeSeekBar, blueSeekBar;
    public EditText rossoEditText, verdeEditText, blueEditText,
            esadecimaleEditText;
    /**
     * Text colour taken at start-up from the red field; leggiIntero, aggiornaEsadecimale and the
     * hex watcher put it back once an input no longer shows the error colour.
     */
    public int coloreDefaultTextView;
    /**
     * aggiornamentoDaEsadecimale is true while the hex watcher writes into the channel fields, so
     * their watchers skip recomputing. aggiornamentoEsadecimaleInCorso is true while
     * aggiornaEsadecimale writes the hex field, so the hex watcher does not parse its own output.
     */
    public boolean aggiornamentoDaEsadecimale, aggiornamentoEsadecimaleInCorso;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyHeader(getActivityEntry().header);
        setContentView(R.layout.rgb_esadecimale);

        coloreTextView = (TextView) findViewById(R.id.coloreTextView);
        rossoSeekBar = (SeekBar) findViewById(R.id.rossoSeekBar);
        verdeSeekBar = (SeekBar) findViewById(R.id.verdeSeekBar);
        blueSeekBar = (SeekBar) findViewById(R.id.blueSeekBar);
        rossoEditText = (EditText) findViewById(R.id.rossoEditText);
        verdeEditText = (EditText) findViewById(R.id.verdeEditText);
        blueEditText = (EditText) findViewById(R.id.blueEditText);
        esadecimaleEditText = (EditText) findViewById(R.id.esadecimaleEditText);

        coloreDefaultTextView = rossoEditText.getCurrentTextColor();

        // Multiplying each progress drawable by pure red, green or blue tints it to the channel it
        // controls.
        rossoSeekBar.getProgressDrawable().setColorFilter(
                new PorterDuffColorFilter(0xffff0000, PorterDuff.Mode.MULTIPLY));
        verdeSeekBar.getProgressDrawable().setColorFilter(
                new PorterDuffColorFilter(0xff00ff00, PorterDuff.Mode.MULTIPLY));
        blueSeekBar.getProgressDrawable().setColorFilter(
                new PorterDuffColorFilter(0xff0000ff, PorterDuff.Mode.MULTIPLY));

        moveCursorToEnd(rossoEditText);
        moveCursorToEnd(verdeEditText);
        moveCursorToEnd(blueEditText);

        rossoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only user drags are handled. The setText below also fires the red field's
                // watcher, which calls setProgress with fromUser false, so this check stops the
                // two from calling each other without end.
                if (fromUser) {
                    rossoEditText.setText(NumberFormatter.formatInt(progress));
                    moveCursorToEnd(rossoEditText);
                    // The colour is rebuilt from all three fields, not just this one, so the
                    // swatch shows the invalid drawable while any field holds a bad value.
                    RgbColor colore = aggiornaColore(ActivityRgbEsadecimale.this);
                    aggiornaEsadecimale(ActivityRgbEsadecimale.this, colore);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        verdeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Same flow as the red slider, for the green channel.
                if (fromUser) {
                    verdeEditText.setText(NumberFormatter.formatInt(progress));
                    moveCursorToEnd(verdeEditText);
                    RgbColor colore = aggiornaColore(ActivityRgbEsadecimale.this);
                    aggiornaEsadecimale(ActivityRgbEsadecimale.this, colore);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        blueSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                                                  int progress, boolean fromUser) {
                        // Same flow as the red slider, for the blue channel.
                        if (fromUser) {
                            blueEditText.setText(NumberFormatter.formatInt(progress));
                            moveCursorToEnd(blueEditText);
                            RgbColor colore = aggiornaColore(ActivityRgbEsadecimale.this);
                            aggiornaEsadecimale(ActivityRgbEsadecimale.this, colore);
                        }
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

        rossoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Skipped while the hex watcher fills this field, because that watcher already
                // sets the sliders and the swatch itself.
                if (!aggiornamentoDaEsadecimale) {
                    int red = leggiIntero(rossoEditText);
                    // leggiIntero returns -1 for empty, non-numeric or out-of-range text, and
                    // whiteSeekBarPerverso then leaves the slider where it was. For example,
                    // typing 300 turns the field to the error colour and keeps the slider at its
                    // last value.
                    whiteSeekBarPerverso(ActivityRgbEsadecimale.this, rossoSeekBar, red);
                    RgbColor colore = aggiornaColore(ActivityRgbEsadecimale.this);
                    aggiornaEsadecimale(ActivityRgbEsadecimale.this, colore);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        verdeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same flow as the red field, for green.
                if (!aggiornamentoDaEsadecimale) {
                    int green = leggiIntero(verdeEditText);
                    whiteSeekBarPerverso(ActivityRgbEsadecimale.this, verdeSeekBar, green);
                    RgbColor colore = aggiornaColore(ActivityRgbEsadecimale.this);
                    aggiornaEsadecimale(ActivityRgbEsadecimale.this, colore);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        blueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same flow as the red field, for blue.
                if (!aggiornamentoDaEsadecimale) {
                    int blue = leggiIntero(blueEditText);
                    whiteSeekBarPerverso(ActivityRgbEsadecimale.this, blueSeekBar, blue);
                    RgbColor colore = aggiornaColore(ActivityRgbEsadecimale.this);
                    aggiornaEsadecimale(ActivityRgbEsadecimale.this, colore);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        esadecimaleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // An empty hex field is ignored and the channels keep their values. Text written
                // by aggiornaEsadecimale is also ignored, so this watcher never re-parses its own
                // output.
                if (s.toString().length() == 0 ||
                        aggiornamentoEsadecimaleInCorso) return;
                // Set before any channel setText, so the three channel watchers do not recompute
                // and overwrite the hex text being typed.
                aggiornamentoDaEsadecimale = true;
                try {
                    RgbColor colore;
                    try {
                        // Color.parseColor accepts forms such as #RRGGBB; for example, #FF8000
                        // gives red 255, green 128, blue 0. Any failure, including a partly typed
                        // string, becomes an IllegalArgumentException so that one handler below
                        // covers it.
                        colore = RgbColor.fromColorInt(
                                android.graphics.Color.parseColor(s.toString()));
                    } catch (Exception parseException) {
                        throw new IllegalArgumentException("Invalid hex string: " + s);
                    }
                    whiteSeekBarPerverso(ActivityRgbEsadecimale.this, rossoSeekBar, colore.red);
                    whiteSeekBarPerverso(ActivityRgbEsadecimale.this, verdeSeekBar, colore.green);
                    whiteSeekBarPerverso(ActivityRgbEsadecimale.this, blueSeekBar, colore.blue);
                    rossoEditText.setText(NumberFormatter.formatInt(colore.red));
                    verdeEditText.setText(NumberFormatter.formatInt(colore.green));
                    blueEditText.setText(NumberFormatter.formatInt(colore.blue));
                    // The returned colour is not passed to aggiornaEsadecimale, so the hex field
                    // keeps the text as the user typed it instead of being reformatted.
                    aggiornaColore(ActivityRgbEsadecimale.this);
                    esadecimaleEditText.setTextColor(coloreDefaultTextView);
                    moveCursorToEnd(rossoEditText);
                    moveCursorToEnd(verdeEditText);
                    moveCursorToEnd(blueEditText);
                } catch (IllegalArgumentException e) {
                    // For a hex string that cannot be parsed, the sliders go to 0 and the channel
                    // fields are emptied; their watchers still skip because the flag is set. The
                    // swatch then shows the invalid drawable and the hex text turns to the error
                    // colour.
                    rossoSeekBar.setProgress(0);
                    verdeSeekBar.setProgress(0);
                    blueSeekBar.setProgress(0);
                    rossoEditText.setText(null);
                    verdeEditText.setText(null);
                    blueEditText.setText(null);
                    coloreTextView.setBackgroundResource(
                            R.drawable.colore_non_valido);
                    esadecimaleEditText.setTextColor(ContextCompat.getColor(ActivityRgbEsadecimale.this, R.color.errato));
                }
                // Cleared after either branch, so later channel edits update the hex field again.
                aggiornamentoDaEsadecimale = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

    }

    /**
     * Reads the three channel fields through leggiIntero, which also recolours each field, and
     * paints the swatch. If the RgbColor constructor rejects the values with an
     * IllegalArgumentException, the swatch shows the invalid drawable and null is returned.
     * aggiornaEsadecimale turns that null into an empty hex field.
     */
    public static RgbColor aggiornaColore(ActivityRgbEsadecimale activity) {
        RgbColor color = null;
        int red = activity.leggiIntero(activity.rossoEditText);
        int green = activity.leggiIntero(activity.verdeEditText);
        int blue = activity.leggiIntero(activity.blueEditText);
        try {
            color = new RgbColor(red, green, blue);
            activity.coloreTextView.setBackgroundColor(color.toColorInt());
        } catch (IllegalArgumentException e) {
            activity.coloreTextView.setBackgroundResource(R.drawable.colore_non_valido);
        }
        return color;
    }

    /**
     * Writes the colour as #RRGGBB into the hex field, or clears the field for null.
     * aggiornamentoEsadecimaleInCorso is held true meanwhile, so the hex watcher ignores the
     * write.
     */
    public static void aggiornaEsadecimale(ActivityRgbEsadecimale activity, RgbColor color) {
        activity.aggiornamentoEsadecimaleInCorso = true;
        if (color != null) {
            activity.esadecimaleEditText.setTextColor(activity.coloreDefaultTextView);
            String esadecimale = null;
            try {
                // Masking with 0xFFFFFF drops the alpha byte that Color.rgb sets: (255, 128, 0)
                // gives 0xFFFF8000, masked to 0xFF8000 and formatted as #FF8000. If formatting
                // throws, esadecimale stays null and the field is cleared.
                esadecimale = String.format("#%06X", (0xFFFFFF &
                        Color.rgb(color.red, color.green, color.blue)));
            } catch (Exception ignored) { }
            activity.esadecimaleEditText.setText(esadecimale);
            activity.moveCursorToEnd(activity.esadecimaleEditText);
        } else {
            activity.esadecimaleEditText.setText(null);
        }
        activity.aggiornamentoEsadecimaleInCorso = false;
    }

    /**
     * Parses the field as a channel value in 0..255. Empty, non-numeric or out-of-range text
     * returns -1 and shows the field in the error colour; a valid read restores the default
     * colour.
     */
    public final int leggiIntero(EditText editText) {
        int intero = -1;
        moveCursorToEnd(editText);
        try {
            intero = Integer.parseInt(editText.getText().toString());
            // Throwing inside the try sends out-of-range numbers such as 256 or -5 down the same
            // path as text that cannot be parsed.
            if (intero < 0 || intero > 255)
                throw new IllegalArgumentException("lettura non valida");
            editText.setTextColor(coloreDefaultTextView);
        } catch (Exception parseException) {
            editText.setTextColor(ContextCompat.getColor(this, R.color.errato));
            intero = -1;
        }
        return intero;
    }

    /**
     * Moves the slider only for a valid channel value; -1, the value leggiIntero returns for bad
     * input, leaves the slider unchanged.
     */
    public static void whiteSeekBarPerverso(ActivityRgbEsadecimale activity, SeekBar seekBar, int value) {
        if (value != -1) seekBar.setProgress(value);
    }
}
