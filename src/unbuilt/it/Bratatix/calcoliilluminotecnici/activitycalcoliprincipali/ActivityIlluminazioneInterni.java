/*
 * Gathers the inputs for sizing interior lighting: room length and width, the lamp height above
 * the work plane or the floor, the wanted illuminance, reflectance and maintenance choices, and a
 * utilization factor. Edits to the dimensions, their four meter/foot spinners or the luceSpinner
 * choice call recalculateIndex, which writes the room index and then calls updateUtilization; a
 * change to the ceiling or wall reflectance calls updateUtilization alone. updateUtilization reads
 * a utilization table row from indexPosition, which onActivityResult sets, and onActivityResult
 * also fills in the lux value. The final calculation belongs to CalculateListener, which receives
 * the activity and so can read its public fields.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lib.utils.helpers.NumberFormatter;
import lib.utils.helpers.ResultPresenter;
import lib.utils.helpers.EditTextParser;
import lib.utils.app.listeners.CalculateListener;
import lib.utils.app.listeners.LuxDialogListener;
import lib.utils.app.listeners.UtilizationDialogListener;
import lib.utils.app.activity.BaseActivity;
import lib.utils.app.calc.UtilizationTable;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityIlluminazioneInterni extends BaseActivity {

    public final Context context=this;
    public Spinner luceSpinner;
    public Spinner paretiSpinner;
    public Spinner soffittoSpinner;
    public EditText luxEditText;
    public EditText lunghezzaEditText;
    public EditText larghezzaEditText;
    public EditText lampadePavimentoEditText;
    public EditText lampadePianoLavoroEditText;
    public EditText fattoreUtilizzazioneEditText;
    public EditText indiceLocaleEditText;
    public Spinner unitScale1,unitScale2,unitScale3,unitScale4;
    public TextView soffittoPianoLavoroTexView;
    public TextView lampadePianoLavoroTextView;
    public ResultPresenter resultPresenter;
    /**
     * Ordinal into UtilizationTable.RoomIndex.values(), or -1 while no table row has been chosen;
     * any other value must be a valid ordinal, or the lookup in updateUtilization throws.
     */
    public int indexPosition=-1;

    /**
     * Position 0 means the work-plane option on luceSpinner and meters on the unit spinners.
     */
    public static final int DEFAULT_POSITION=0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcolo_flusso_totale);
        setActionBarTitle(getBillingItem().nameResId);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton=(Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView=(TextView) findViewById(R.id.risultatoTextView);

        luxEditText=(EditText) findViewById(R.id.luxEditText);
        lunghezzaEditText=(EditText) findViewById(R.id.lunghezzaEditText);
        larghezzaEditText=(EditText) findViewById(R.id.larghezzaEditText);
        lampadePianoLavoroEditText=(EditText) findViewById(
                R.id.lampadePianoLavoroEditText);
        lampadePavimentoEditText=(EditText) findViewById(
                R.id.lampadePavimentoEditText);
        indiceLocaleEditText=(EditText) findViewById(R.id.indiceLocaleEditText);
        fattoreUtilizzazioneEditText=(EditText) findViewById(R.id.fattoreUtilizzazioneEditText);
        // The room index field is left out of this list; recalculateIndex writes it.
        setupInputs(luxEditText,lunghezzaEditText,larghezzaEditText,
                lampadePianoLavoroEditText,lampadePavimentoEditText
                ,fattoreUtilizzazioneEditText);
        // Both lamp-height fields get the Done action, as only one of them is enabled at a time.
        lampadePianoLavoroEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        lampadePavimentoEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        ImageButton utilizzazioneButton=(ImageButton) findViewById(R.id.utilizzazioneButton);
        ImageButton luxButton=(ImageButton) findViewById(R.id.luxButton);
        luceSpinner=(Spinner) findViewById(R.id.luceSpinner);
        paretiSpinner=(Spinner) findViewById(R.id.paretiSpinner);
        soffittoSpinner=(Spinner) findViewById(R.id.soffittoSpinner);
        Spinner fattoreManutenzione=(Spinner) findViewById(R.id.manutenzioneSpinner);
        soffittoPianoLavoroTexView=(TextView) findViewById(R.id.soffittoPianoLavoroTexView);
        lampadePianoLavoroTextView=(TextView) findViewById(R.id.lampadePianoLavoroTexView);
        unitScale1=(Spinner) findViewById(R.id.metriFeetSpinner);
        unitScale2=(Spinner) findViewById(R.id.metriFeetSpinner2);
        unitScale3=(Spinner) findViewById(R.id.metriFeetSpinner3);
        unitScale4=(Spinner) findViewById(R.id.metriFeetSpinner4);

        resultPresenter=new ResultPresenter(risultatoTextView);
        resultPresenter.clear();

        // Meters at position 0 and feet at 1, the order getValueInMeters depends on.
        int[] unitNames = {R.string.unit_meter, R.string.unit_foot};
        setupUnitSpinner(unitScale1, unitNames);
        setupUnitSpinner(unitScale2, unitNames);
        setupUnitSpinner(unitScale3, unitNames);
        setupUnitSpinner(unitScale4, unitNames);
        setupUnitListeners(unitScale1, unitScale2, unitScale3, unitScale4);

        EditTextParser.populateSpinner(this,luceSpinner,getResources().getStringArray(R.array.luce));
        EditTextParser.populateSpinner(this,soffittoSpinner,
                getResources().getStringArray(R.array.fattore_riflessione_soffitto));
        EditTextParser.populateSpinner(this,paretiSpinner,
                getResources().getStringArray(R.array.fattore_riflessione_pareti));
        EditTextParser.populateSpinner(this,fattoreManutenzione,
                getResources().getStringArray(R.array.fattore_manutenzione));


        luceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 measures lamp height from the work plane and other positions from the
                // floor; the matching field, label and unit spinner are enabled and the others
                // disabled, and linkFields is called with the width field and the newly active
                // height field.
                if (i==DEFAULT_POSITION) {
                    setPlaneInputsEnabled(ActivityIlluminazioneInterni.this, true);

                    linkFields(larghezzaEditText, lampadePianoLavoroEditText);
                    linkFields(lampadePianoLavoroEditText, fattoreUtilizzazioneEditText);
                }
                else {
                    setPlaneInputsEnabled(ActivityIlluminazioneInterni.this, false);
                    linkFields(larghezzaEditText, lampadePavimentoEditText);
                }
                // The index uses the active height field, so it is recomputed whenever this choice
                // changes.
                recalculateIndex(ActivityIlluminazioneInterni.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Every keystroke in these four fields recomputes the index; the watcher is not on the
        // index or factor fields, so writing those does not set it off again.
        lunghezzaEditText.addTextChangedListener(textWatcher);
        larghezzaEditText.addTextChangedListener(textWatcher);
        lampadePavimentoEditText.addTextChangedListener(textWatcher);
        lampadePianoLavoroEditText.addTextChangedListener(textWatcher);

        unitScale1.setOnItemSelectedListener(unitChangeListener);
        unitScale2.setOnItemSelectedListener(unitChangeListener);
        unitScale3.setOnItemSelectedListener(unitChangeListener);
        unitScale4.setOnItemSelectedListener(unitChangeListener);


        // Reflectance affects only the utilization factor, not the room index, so recalculateIndex
        // is skipped.
        soffittoSpinner.setOnItemSelectedListener(utilizationChangeListener);
        paretiSpinner.setOnItemSelectedListener(utilizationChangeListener);

        luxButton.setOnClickListener(new LuxDialogListener(this));
        utilizzazioneButton.setOnClickListener(new UtilizationDialogListener(this));
        // The calculate listener receives the maintenance spinner, which this activity keeps no
        // field for, along with the result and scroll views.
        calcolaButton.setOnClickListener(new CalculateListener(this, fattoreManutenzione,
                risultatoTextView, scrollView));
    }


    // Enables the work plane inputs and disables the floor ones, or the other way round
    public static void setPlaneInputsEnabled(ActivityIlluminazioneInterni activity,
            boolean enabled) {
        // Touch focus is toggled with the enabled state so a disabled field cannot take focus when
        // tapped; soffittoPianoLavoroTexView takes the opposite state from the work-plane label.
        activity.lampadePianoLavoroEditText.setEnabled(enabled);
        activity.lampadePianoLavoroEditText.setFocusableInTouchMode(enabled);
        activity.lampadePianoLavoroTextView.setEnabled(enabled);
        activity.unitScale3.setEnabled(enabled);
        activity.soffittoPianoLavoroTexView.setEnabled(!enabled);
        activity.lampadePavimentoEditText.setEnabled(!enabled);
        activity.lampadePavimentoEditText.setFocusableInTouchMode(!enabled);
        activity.unitScale4.setEnabled(!enabled);
    }

    /**
     * Field initializers run during construction, before onCreate, so these listeners and the
     * watcher already exist when onCreate attaches them; this one is shared by all four unit
     * spinners.
     */
    public final AdapterView.OnItemSelectedListener unitChangeListener
            = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            recalculateIndex(ActivityIlluminazioneInterni.this);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };

    public final AdapterView.OnItemSelectedListener utilizationChangeListener
            = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            updateUtilization();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };


    public final TextWatcher textWatcher= new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable s) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            recalculateIndex(ActivityIlluminazioneInterni.this);
        }
    };



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 carries a utilization table row; a missing extra gives -1, which empties
        // the factor field.
        if (resultCode == RESULT_OK && requestCode == 0) {
            indexPosition = data.getIntExtra(
                    "indice_coefficiente_utilizzazione", -1);
            updateUtilization();
            fattoreUtilizzazioneEditText.requestFocus();
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            String result=data.getStringExtra("lux_selezionati");
            // A "-" result clears the lux field; any other value is written in, highlighted and
            // focused.
            if (result.equals("-"))
                luxEditText.setText(null);
            else {
                luxEditText.setText(result);
                highlightField(luxEditText);
                luxEditText.requestFocus();
            }
        }
    }

    public final void updateUtilization() {
        if (indexPosition == -1)
            fattoreUtilizzazioneEditText.setText(null);
        else {
            // The row is the enum constant at indexPosition; its compute takes the room index
            // parsed from the index field and the ceiling and wall spinner positions, and the
            // result is shown with two decimals.
            UtilizationTable.RoomIndex roomIndex = UtilizationTable.RoomIndex.values()[indexPosition];
            try {
                float uf = roomIndex.compute(EditTextParser.parse(indiceLocaleEditText),
                        soffittoSpinner.getSelectedItemPosition(),
                        paretiSpinner.getSelectedItemPosition());
                fattoreUtilizzazioneEditText.setText(NumberFormatter.format(uf, 2));
                highlightField(fattoreUtilizzazioneEditText);

            } catch (NessunParametroException e1) {
                // An empty room index leaves the factor empty without showing an error.
                fattoreUtilizzazioneEditText.setText(null);
            }
        }
    }

    /**
     * Converts a length to meters according to its spinner: position 0 returns the parsed value
     * and any other position multiplies it by 0.3048, so 10 ft gives 3.048 m. Parse exceptions
     * pass to the caller.
     */
    public final double getValueInMeters(Spinner scale,EditText editText) throws NessunParametroException {
        if (scale.getSelectedItemPosition()==DEFAULT_POSITION)
            return EditTextParser.parse(editText);
        else
            // feet to meters
            return EditTextParser.parse(editText) * 0.3048;
    }

    /**
     * Computes the room index with UtilizationTable.compute from length, width and the active lamp
     * height, all in meters, and shows it with three decimals. A missing value clears the index
     * without a message, while an invalid one also shows the error. updateUtilization runs after
     * each of these outcomes, so the factor follows the current index.
     */
    public static void recalculateIndex(ActivityIlluminazioneInterni activity) {
        try {
            double length, width;
            length=activity.getValueInMeters(activity.unitScale1,activity.lunghezzaEditText);
            width=activity.getValueInMeters(activity.unitScale2,activity.larghezzaEditText);

            double workFloorLamps;
            // Which height field counts depends on luceSpinner, matching the fields that
            // setPlaneInputsEnabled enables.
            if (activity.luceSpinner.getSelectedItemPosition()==DEFAULT_POSITION) {
                workFloorLamps = activity.getValueInMeters(activity.unitScale3,
                        activity.lampadePianoLavoroEditText);
            }
            else {
                workFloorLamps = activity.getValueInMeters(activity.unitScale4,
                        activity.lampadePavimentoEditText);
            }
            activity.indiceLocaleEditText.setText(NumberFormatter.format(
                    UtilizationTable.compute(length,width,workFloorLamps),3));
        } catch (NessunParametroException ex) {
            activity.indiceLocaleEditText.setText(null);
        } catch (ParametroNonValidoException ex) {
            activity.showInvalidParameterError(ex);
            activity.indiceLocaleEditText.setText(null);
        }
        activity.updateUtilization();
    }

}
