/*
 * Works out a photobiological risk level from a light source's flux, size, angle, colour
 * temperature and viewing distance, and shows one of three descriptions. Inch and foot entries are
 * converted to centimetres and metres before they reach the FotobiologicoCalculator. The
 * source-type and enclosure spinners push their positions into that shared calculator through
 * updateAngle, which also overwrites the angle field with a default for the chosen pair. The
 * calculate button reads the fields in a fixed order and maps the returned index to a text. A
 * missing or invalid parameter shows a message and hides the result.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import lib.android.utils.EditTextParser;
import lib.android.utils.NumberFormatter;
import lib.android.utils.ResultPresenter;
import lib.android.app.activity.BaseActivity;
import lib.android.app.calc.FotobiologicoCalculator;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che permette di calcolare il rischio fotobiologico
 */
public class ActivityRischioFotobiologico extends BaseActivity
{
	/**
	 * Public so the static updateAngle can read the selected position through the activity
	 * reference.
	 */
	public Spinner tipoSorgenteSpinner;
	public Spinner involucroSpinner;
	/**
	 * One instance lives as long as the activity and is reused by every calculation, so values set
	 * before a failed parse stay in it until they are overwritten.
	 */
	public FotobiologicoCalculator calculator;
	/**
	 * Kept as a field because updateAngle writes the default angle into it.
	 */
	public EditText angoloEditText;
	public ResultPresenter resultPresenter;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setActivityTitle(getSectionInfo().titleRes);

		setContentView(R.layout.activity_rischio_fotobiologico);

		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

		final EditText flussoLuminosoEditText = (EditText) findViewById(R.id.flussoLuminosoEditText);
		final EditText diametroEditText = (EditText) findViewById(R.id.diametroEditText);
		final EditText larghezzaTuboEditText = (EditText) findViewById(R.id.larghezzaTuboEditText);
		angoloEditText = (EditText) findViewById(R.id.angoloEditText);
		final EditText temperaturaEditText = (EditText) findViewById(R.id.temperaturaEditText);
		final EditText distanzaEditText = (EditText) findViewById(R.id.distanzaEditText);

		registerEditTexts(flussoLuminosoEditText, diametroEditText, larghezzaTuboEditText,
				angoloEditText, temperaturaEditText, distanzaEditText);

		tipoSorgenteSpinner = (Spinner) findViewById(R.id.tipoSorgenteSpinner);
		involucroSpinner = (Spinner) findViewById(R.id.involucroSpinner);
		final Spinner uMisuraDiametroSpinner = (Spinner) findViewById(R.id.uMisuraDiametroSpinner);
		final Spinner uMisuraLarghezzaTuboSpinner = (Spinner) findViewById(R.id.uMisuraLarghezzaTuboSpinner);
		final Spinner uMisuraDistanzaSpinner = (Spinner) findViewById(R.id.uMisuraDistanzaSpinner);
		final TableRow larghezzaTuboTableRow = (TableRow) findViewById(R.id.larghezzaTuboTableRow);

		Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
		final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);

		final TextView labelDiametroTextView = (TextView) findViewById(R.id.labelDiametroTextView);
		TextView labelTemperaturaTextView = (TextView) findViewById(R.id.labelTemperaturaColore);
		labelTemperaturaTextView.setText(String.format("%s:", getString(R.string.temperatura_colore)));

		// Created around the result text; a successful calculation shows it and either caught
		// exception hides it.
		resultPresenter = new ResultPresenter(risultatoTextView);
		resultPresenter.start();

		// Popolo spinner unità di misura diametro sorgente
		int[] uMisureLunghezza = new int[]{R.string.unit_centimeter, R.string.unit_inch};
		// Position 0 is centimetres and 1 is inches, matching the diameter and tube-width switches
		// in the click handler.
		populateSpinner(uMisuraDiametroSpinner, uMisureLunghezza);

		// Popolo spinner unità di misura larghezza sorgente
		populateSpinner(uMisuraLarghezzaTuboSpinner, uMisureLunghezza);

		// Popolo spinner unità di misura distanza sorgente
		int[] uMisureDistanza = new int[]{R.string.unit_meter, R.string.unit_foot};
		// Position 0 is metres and 1 is feet, the order the distance switch depends on.
		populateSpinner(uMisuraDistanzaSpinner, uMisureDistanza);
		selectDefaultUnit(uMisuraDistanzaSpinner);

		// Popolo gli altri spinner
		int[] tipoSorgenti = new int[]{R.string.tipo_sorgente_faretto, R.string.tipo_sorgente_bulbo,
				R.string.tipo_sorgente_tubo};
		// Positions 0, 1 and 2 are spot, bulb and tube, the same indices passed to setSourceType
		// and tested in updateAngle and the click handler.
		populateSpinner(tipoSorgenteSpinner, tipoSorgenti);

		int[] involucri = new int[]{R.string.involucro_trasparente, R.string.involucro_opaco};
		populateSpinner(involucroSpinner, involucri);
		// Position 1 is opaque, so an opaque enclosure is preselected; 0 is transparent.
		involucroSpinner.setSelection(1);

		// Must exist before the listeners below are attached, because both call updateAngle, which
		// dereferences it.
		calculator = new FotobiologicoCalculator();

		tipoSorgenteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1,
			                           int posizioneSpinner, long arg3)
			{
				updateAngle(ActivityRischioFotobiologico.this);

				// For a tube the diameter field is relabelled as tube length and the width row
				// appears; the click handler then sends that field's value to setTubeLength
				// instead of setDiameter.
				if (posizioneSpinner == 2)
				{
					larghezzaTuboTableRow.setVisibility(View.VISIBLE);
					labelDiametroTextView.setText(R.string.lunghezza_tubo);
				}
				else
				{
					larghezzaTuboTableRow.setVisibility(View.GONE);
					labelDiametroTextView.setText(R.string.diametro_sorgente);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});

		// Aggiorno l'angolo allo spostamento dello spinner
		involucroSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			                           long arg3)
			{
				updateAngle(ActivityRischioFotobiologico.this);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});

		calcolaButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Nasconde la tastiera
				hideKeyboard();

				try
				{
					// Each parse can throw one of the two caught exceptions, so the first empty or
					// invalid field stops the calculation and leaves the later setters uncalled.
					calculator.setFlux(EditTextParser.parseDouble(flussoLuminosoEditText));

					calculator.setSourceType(tipoSorgenteSpinner.getSelectedItemPosition());
					calculator.setEnclosure(involucroSpinner.getSelectedItemPosition());

					// Held in centimetres: for example 4 inches becomes 4 * 2.54 = 10.16 cm.
					double diametro = 0;
					switch (uMisuraDiametroSpinner.getSelectedItemPosition())
					{
						case 0:
							diametro = EditTextParser.parseDouble(diametroEditText);
							break;
						case 1:
							diametro = EditTextParser.parseDouble(diametroEditText) * 2.54;
							break;
						default:
							throw new IllegalArgumentException("Posizione spinner u misura diamentro " +
									"non valida: " + uMisuraDiametroSpinner.getSelectedItemPosition());
					}

					// The width field is parsed only for tubes, so it may stay empty for a spot or
					// bulb without raising a missing-parameter error.
					switch (tipoSorgenteSpinner.getSelectedItemPosition())
					{
						case 0:
						case 1:
							calculator.setDiameter(diametro);
							break;
						case 2:
							calculator.setTubeLength(diametro);

							double larghezzaTubo = 0;
							switch (uMisuraLarghezzaTuboSpinner.getSelectedItemPosition())
							{
								case 0:
									larghezzaTubo = EditTextParser.parseDouble(larghezzaTuboEditText);
									break;
								case 1:
									larghezzaTubo = EditTextParser.parseDouble(larghezzaTuboEditText) * 2.54;
									break;
								default:
									throw new IllegalArgumentException("Posizione spinner u misura " +
											"larghezza tubo non valida: " +
											uMisuraLarghezzaTuboSpinner.getSelectedItemPosition());
							}
							calculator.setTubeWidth(larghezzaTubo);
							break;
						default:
							throw new IllegalArgumentException("Indice spinner tipo sorgente non gestito: " +
									tipoSorgenteSpinner.getSelectedItemPosition());
					}

					// Uses whatever the field holds at this point, either the default written by
					// updateAngle or a value the user typed over it.
					calculator.setAngle(EditTextParser.parseDouble(angoloEditText));
					// Truncated to an int, so 2700.9 becomes 2700.
					calculator.setTemperature((int) EditTextParser.parseDouble(temperaturaEditText));

					// Ottengo la distanza in metri
					double distanzaSorgenteOcchio = 0;
					// Held in metres: for example 10 feet becomes 10 * 0.3048 = 3.048 m.
					switch (uMisuraDistanzaSpinner.getSelectedItemPosition())
					{
						case 0:
							distanzaSorgenteOcchio = EditTextParser.parseDouble(distanzaEditText);
							break;
						case 1:
							final double FATTORE_CONVERSIONE_FOOT_METRI = 0.3048;
							distanzaSorgenteOcchio = EditTextParser.parseDouble(distanzaEditText) * FATTORE_CONVERSIONE_FOOT_METRI;
							break;
						default:
							throw new IllegalArgumentException("Posizione spinner u misura " +
									"distanza non valida: " +
									uMisuraDistanzaSpinner.getSelectedItemPosition());
					}

					calculator.setDistance(distanzaSorgenteOcchio);

					// esegui computo per ricavare l'indice di rischio
					int indiceRischio = calculator.riskIndex();

					String descrizioneRischioStr;
					// Only indices 0, 1 and 2 have a description. Any other value throws
					// IllegalArgumentException, which neither catch block below handles.
					switch (indiceRischio)
					{
						case 0: // basso
							descrizioneRischioStr = getString(R.string.rischio_basso_descrizione);
							break;
						case 1: // medio
							descrizioneRischioStr = getString(R.string.rischio_medio_descrizione);
							break;
						case 2: // alto
							descrizioneRischioStr = getString(R.string.rischio_alto_descrizione);
							break;
						default:
							throw new IllegalArgumentException("Indice rischio non gestito: " +
									indiceRischio);
					}

					risultatoTextView.setText(descrizioneRischioStr);
					resultPresenter.show(scrollView);
				}
				catch (ParametroNonValidoException e1)
				{
					// Hiding the result keeps an earlier description from staying on screen next
					// to the error.
					showInvalidParameter(e1);
					resultPresenter.hide();
				}
				catch (NessunParametroException e1)
				{
					showMissingParameter();
					resultPresenter.hide();
				}
			}
		});
	}

	/**
	 * Copies both spinner positions into the calculator and then picks the default angle in
	 * degrees from the calculator's own getters. Transparent gives spot 30 and bulb or tube 120;
	 * opaque gives spot 50, bulb 150 and tube 120. Any pair outside these cases leaves 0. The
	 * field is always overwritten, so an angle the user typed is lost whenever either spinner
	 * fires.
	 */
	public static void updateAngle(ActivityRischioFotobiologico activity)
	{
		// Aggiorna i dati all'interno del calculator
		activity.calculator.setSourceType(activity.tipoSorgenteSpinner.getSelectedItemPosition());
		activity.calculator.setEnclosure(activity.involucroSpinner.getSelectedItemPosition());

		// Aggiorna l'EditText dell'angolo a seconda del tipo di sorgente e involucro
		int angle = 0;
		switch (activity.calculator.getEnclosure())
		{
			case 0: // trasparente
				switch (activity.calculator.getSourceType())
				{
					case 0: // faretto
						angle = 30;
						break;
					case 1: // bulbo
					case 2: // tubo
						angle = 120;
						break;
				}
				break;
			case 1: // opaco
				switch (activity.calculator.getSourceType())
				{
					case 0: // faretto
						angle = 50;
						break;
					case 1: // bulbo
						angle = 150;
						break;
					case 2: // tubo
						angle = 120;
						break;
				}
				break;
		}

		// Written with no decimals, so an opaque bulb gives 150. The cursor then moves after the
		// digits so typing continues at the end.
		activity.angoloEditText.setText(NumberFormatter.format(angle, 0));
		activity.moveCursorToEnd(activity.angoloEditText);
	}
}
