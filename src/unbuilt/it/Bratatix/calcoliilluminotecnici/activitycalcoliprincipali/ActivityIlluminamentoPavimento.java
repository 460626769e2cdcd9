/*
 * Works out, for a lamp with a given luminous flux and beam angle mounted at a given height, the
 * radius and area of the lit circle on the floor and the illuminance at its centre. All the work
 * happens in the button's click handler: it checks the version, parses and validates the three
 * inputs, computes the geometry in the unit chosen on the spinner, converts the height to meters
 * for the illuminance and writes three formatted lines into the result view. Invalid or missing
 * input shows an error and clears the result instead.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lib.utils.helpers.NumberFormatter;
import lib.utils.helpers.ResultPresenter;
import lib.utils.helpers.EditTextParser;
import lib.utils.app.activity.BaseActivity;
import lib.utils.app.calc.LuminousEfficacy;
import lib.utils.app.calc.RangeValidator;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityIlluminamentoPavimento extends BaseActivity
{

    /**
     * Controls the result view: reset on creation, cleared on error and shown after a successful
     * calculation.
     */
    public ResultPresenter resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getBillingItem().nameResId);
        setContentView(R.layout.activity_illuminamento_pavimento);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        final EditText lumenInput = (EditText) findViewById(R.id.lumenEditText);
        final EditText angoloInput = (EditText) findViewById(R.id.angoloEditText);
        final EditText altezzaInput = (EditText) findViewById(R.id.altezzaEditText);
        setupInputs(lumenInput,angoloInput,altezzaInput);

        final Spinner unitOfMeasureSpinner = (Spinner) findViewById(R.id
                .uMisuraAltezzaSpinner);
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id
                .risultatoTextView);

        resultPresenter=new ResultPresenter(risultatoTextView);
        resultPresenter.reset();

        // Position 0 is meters and 1 is feet; both switches in the click handler rely on this
        // order.
        setupUnitSpinner(unitOfMeasureSpinner, new int[]{R.string.unit_meter, R.string.unit_foot});
        setupUnitListeners(unitOfMeasureSpinner);


        calcolaButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clearErrors();
                // Free users get the notice before any input is read.
                if(requiresFullVersion()) {
                    showFreeVersionMessage();
                    return;
                }

            	try
                {
                    final double fluxLumens = EditTextParser.parse(lumenInput);
                    if (fluxLumens <= 0)
                        throw new ParametroNonValidoException(fluxLumens, R.string.lumen);

                    final double beamAngle = EditTextParser.parse(angoloInput);
                    // The angle must lie strictly between 0 and 180 degrees: at 180 the half-angle
                    // is 90, its cosine is 0 and the slant height below would be infinite.
                    if(beamAngle <=0 || beamAngle >=180)
                        throw new ParametroNonValidoException(beamAngle, R.string.angolo);

                    final double heightValue = EditTextParser.parse(altezzaInput);
                    int unitPosition= unitOfMeasureSpinner.getSelectedItemPosition();
                    if (heightValue <=0)
                        throw new ParametroNonValidoException(heightValue,R.string.altezza);

                    // The slant height is the distance along the beam's edge, h / cos(a/2), and
                    // the radius is its horizontal part, equal to h·tan(a/2). Example: h = 3 and a
                    // = 60 give slant 3 / 0.866 ≈ 3.464 and radius 3.464 · 0.5 ≈ 1.732, in the
                    // spinner's unit.
                    double slantHeight=heightValue/Math.cos(Math.toRadians(beamAngle/2.0));
                    double beamRadius=slantHeight*Math.sin(Math.toRadians(beamAngle/2.0));

                    slantHeight=heightValue/Math.cos(Math.toRadians(beamAngle/2.0));
                    // The area is π times the radius squared: a radius of 1.732 gives about 9.42
                    // in the squared unit.
                    double illuminatedSurface = Math.PI * Math.pow
                            (slantHeight * Math.sin(Math.toRadians(beamAngle/2.0)),2);

                    // Left at zero when the height is outside the accepted range
                    double lux = 0.0;
                    try
                    {
                        double heightInMeters = 0.0;
                        // The inverse-square step needs meters, so feet are converted, 10 ft
                        // becoming 3.048 m; a position other than 0 or 1 throws
                        // IllegalArgumentException, which no handler here catches.
                        switch (unitPosition)
                        {
                            case 0:
                                heightInMeters = heightValue;
                                break;
                            case 1:
                                // feet to meters
                                heightInMeters = heightValue * 0.3048;
                                break;
                            default:
                                throw new IllegalArgumentException("Indice umisura altezza non " +
                                        "valido: " + unitPosition);
                        }
                        // Luminous intensity in candela is the flux divided by the solid angle
                        // that LuminousEfficacy.solidAngle returns for the full beam angle.
                        double intensity=fluxLumens/LuminousEfficacy.solidAngle(beamAngle);
                        // Heights below 0.1 m end in the empty catch below, so lux stays zero
                        // while the radius and area are still shown.
                        RangeValidator.validate(heightInMeters,0.1,
                                Integer.MAX_VALUE,R.string.distanza_non_valida);
                        // Inverse square law on the beam axis: 500 cd at 2 m gives 500 / 4 = 125
                        // lx.
                        lux=intensity/Math.pow(heightInMeters,2);

                    }
                    catch (ParametroNonValidoException ignored) {}

                    String illuminatedSurfaceUnitString;
                    // The area unit follows the height unit, square meters or square feet.
                    switch (unitOfMeasureSpinner.getSelectedItemPosition()) {
                        case 0:
                            illuminatedSurfaceUnitString = getString(R.string.unit_meter2);
                            break;
                        case 1:
                            illuminatedSurfaceUnitString = getString(R.string.unit_foot2);
                            break;
                        default:
                            throw new IllegalArgumentException("Posizione spinner umisura altezza non gestita: " + unitOfMeasureSpinner.getSelectedItemPosition());
                    }

                    // The radius line takes its unit from the spinner's selected item text.
                    String shownData=
                            String.format("%s %s %s\n",
                            getString(R.string.raggio),
                            NumberFormatter.format(beamRadius,2),
                            unitOfMeasureSpinner.getSelectedItem())+
                            String.format("%s %s %s\n",
                            getString(R.string.superficie_illuminata),
                            NumberFormatter.format(illuminatedSurface,2),
                            illuminatedSurfaceUnitString)+
                            String.format("%s: %s %s",
                            getString(R.string.illuminamento_pavimento),
                            NumberFormatter.format(lux,2),
                            getString(R.string.unit_lux));

                    risultatoTextView.setText(shownData);
                    resultPresenter.showResult(scrollView);
                }
                catch (ParametroNonValidoException e)
                {
                    // Both error paths clear the result so no value from an earlier run stays
                    // visible.
                    showInvalidParameterError(e);
                    resultPresenter.clear();
                }
                catch (NessunParametroException e)
                {
                    showMissingParameterError();
                    resultPresenter.clear();
                }
            }
        });
    }

}
