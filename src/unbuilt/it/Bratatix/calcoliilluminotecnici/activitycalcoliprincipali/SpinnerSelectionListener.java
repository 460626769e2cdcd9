/*
 * Handles item selections for the two spinners of ActivityQuantitaCorpiIlluminanti; it is invoked
 * with the selected position, and type chooses the behaviour. Type 0, for the lamp unit spinner,
 * enables the light source spinner, the efficacy field and its unit label only for position 0
 * (watts). It also links the power field to either the efficacy field or the lamps-per-fitting
 * field. Type 1, for the light source spinner, writes the efficacy stored for that position into
 * the efficacy field.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import common.android.app.calc.LuminousEfficacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import it.Bratatix.calcoliilluminotecnici.R;

public final class SpinnerSelectionListener extends Lambda implements Function1<Integer, Unit> {
    public final int type;
    /**
     * Must be an ActivityQuantitaCorpiIlluminanti. Every branch casts to that type, so any other
     * object fails with ClassCastException.
     */
    public final Object activity;

    public SpinnerSelectionListener(int type, Object activity) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer value) {
        switch (type) {
            case 0: {
                int posizione = (int) ((Number) value).intValue();
                Spinner lightSourceSpinner = (Spinner) ((ActivityQuantitaCorpiIlluminanti) activity).findView(R.id.lightSourceSpinner);
                // Efficacy matters only when the rating is in watts, so its controls are disabled
                // at position 1 (lumens).
                lightSourceSpinner.setEnabled(posizione == 0);

                EditText effLuminosaEditText = (EditText)((ActivityQuantitaCorpiIlluminanti) activity).findView(R.id.effLuminosaEditText);
                effLuminosaEditText.setEnabled(posizione == 0);

                TextView umisuraEffLuminosaTextView = (TextView) ((ActivityQuantitaCorpiIlluminanti) activity).findView(R.id.umisuraEffLuminosaTextView);
                umisuraEffLuminosaTextView.setEnabled(posizione == 0);
                if (posizione == 0) {
                    // This local variable shadows the field of the same name inside the branch.
                    ActivityQuantitaCorpiIlluminanti activity = ((ActivityQuantitaCorpiIlluminanti) this.activity);
                    activity.linkFields((EditText)((ActivityQuantitaCorpiIlluminanti) this.activity).findView(R.id.potenzaLampadaEditText), (EditText)((ActivityQuantitaCorpiIlluminanti) this.activity).findView(R.id.effLuminosaEditText));
                } else if (posizione == 1) {
                    ActivityQuantitaCorpiIlluminanti activity = ((ActivityQuantitaCorpiIlluminanti) this.activity);
                    activity.linkFields((EditText)((ActivityQuantitaCorpiIlluminanti) this.activity).findView(R.id.potenzaLampadaEditText), (EditText)((ActivityQuantitaCorpiIlluminanti) this.activity).findView(R.id.lampadePerApparecchioEditText));
                }

                return Unit.INSTANCE;
            }
            case 1: {
                int posizione = (int) ((Number) value).intValue();
                // The position indexes LuminousEfficacy.efficacies directly, so the light source
                // array must not have more entries than that table, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                String efficacia = String.valueOf(LuminousEfficacy.efficacies[posizione]);
                EditText effLuminosaEditText = (EditText) ((ActivityQuantitaCorpiIlluminanti) activity).findView(R.id.effLuminosaEditText);
                effLuminosaEditText.setText(efficacia);

                ((ActivityQuantitaCorpiIlluminanti) activity).setupPercentField((EditText) ((ActivityQuantitaCorpiIlluminanti) activity).findView(R.id.effLuminosaEditText));
                return Unit.INSTANCE;
            }

            default:
                throw null;
        }
    }
}
