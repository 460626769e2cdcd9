/*
 * Compares lamp running costs. It restores the last kWh cost and currency from preferences, builds
 * the currency choices, and on each click feeds the inputs to a fresh SavingsCalculator. Each
 * returned result becomes an inflated card with monthly consumption, cost and saving, which use 30
 * days, and yearly ones, which use 365 days. The preference keys "costo_kwh" and "valuta" carry
 * the last cost and currency between runs, and every calculation rebuilds the result container
 * from empty.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import lib.android.utils.CurrencyFormatter;
import lib.android.utils.EditTextParser;
import lib.android.utils.NumberFormatter;
import lib.android.app.activity.BaseActivity;
import lib.android.app.calc.SavingsCalculator;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Arrays;
import java.util.Currency;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public class ActivityRisparmioLampade extends BaseActivity
{
	/**
	 * Captures the activity so the anonymous click listener can reach getResources.
	 */
	public final Context context = this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_risparmio_lampade);
		setActivityTitle(getSectionInfo().titleRes);

		final EditText costoEditText = (EditText) findViewById(R.id.costoEditText);
		costoEditText.requestFocus();
		final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
		final EditText totaleLampadeEditText = (EditText) findViewById(R.id.totaleLampadeEditText);
		final EditText oreAlGiornoEditText = (EditText) findViewById(R.id.oreAlGiornoEditText);
		registerEditTexts(costoEditText, lumenEditText, totaleLampadeEditText, oreAlGiornoEditText);

		final Spinner valutaSpinner = (Spinner) findViewById(R.id.valutaSpinner);

		Button calcolaButton = (Button) findViewById(R.id.calcolaButton);

		final LinearLayout viewRisultati = (LinearLayout) findViewById(R.id.viewRisultati);

		moveCursorToEnd(totaleLampadeEditText);

		// Recupero e inserisco costo kWh
		costoEditText.setText(getPrefs().getString("costo_kwh", null));
		moveCursorToEnd(costoEditText);

		// Mostro le valute nell'apposito Spinner
		final CurrencyFormatter currencyFormatter = new CurrencyFormatter();

		// Riempio l'insieme delle valute con i simboli delle valute integrate e quelle locali
		Set<String> valute = new LinkedHashSet<>(Arrays.asList(CurrencyFormatter.defaultCurrencies));
		Set<Currency> valuteLocali = new HashSet<>();
		for (Locale locale : Locale.getAvailableLocales())
		{
			try
			{
				// Currency.getInstance throws for locales that have no country currency; those are
				// skipped. The HashSet collapses a currency shared by many locales into one entry.
				Currency currency = Currency.getInstance(locale);
				valuteLocali.add(currency);
			}
			catch (Exception ignored)
			{
			}
		}
		Set<String> valuteLocaliStr = new TreeSet<>();
		for (Currency currency : valuteLocali)
			valuteLocaliStr.add(currency.getSymbol());
		valute.addAll(valuteLocaliStr);
		valute.addAll(Arrays.asList(CurrencyFormatter.extraCurrencies));

		String[] valuteArr = new String[0];
		valuteArr = valute.toArray(valuteArr);
		EditTextParser.populate(this, valutaSpinner, valuteArr);

		// Ottengo la valuta corrente
		String valutaPreference = getPrefs().getString("valuta", currencyFormatter.defaultCurrency());
		for (int i = 0; i < valuteArr.length; i++)
		{
			String valutaStr = valuteArr[i];
			if (valutaStr.equals(valutaPreference))
			{
				valutaSpinner.setSelection(i);
				break;
			}
		}

		valutaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
			{
				SharedPreferences.Editor editor = getPrefs().edit();
				// Stores the symbol string itself, so the lookup above matches it by equality on
				// the next launch.
				editor.putString("valuta", (String) valutaSpinner.getSelectedItem());
				editor.apply();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView)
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

				// Salva costo kWh
				SharedPreferences.Editor editor = getPrefs().edit();
				// Saved before parsing, so even text that later fails validation is stored and
				// shown again on the next launch.
				editor.putString("costo_kwh", costoEditText.getText().toString());
				editor.apply();

				try
				{
					// Rimuovi vecchie viste di calcoli precedenti
					viewRisultati.removeAllViews();

					currencyFormatter.setCurrency((String) valutaSpinner.getSelectedItem());

					SavingsCalculator calculator = new SavingsCalculator();
					calculator.setCostKwh(EditTextParser.parseDouble(costoEditText));
					calculator.setLumen(EditTextParser.parseDouble(lumenEditText));
					// Truncated to an int, so 3.7 lamps becomes 3.
					calculator.setLampCount((int) EditTextParser.parseDouble(totaleLampadeEditText));
					calculator.setHoursPerDay(EditTextParser.parseDouble(oreAlGiornoEditText));

					SavingsCalculator.Result[] risultati = calculator.compute();
					LayoutInflater inflater = getLayoutInflater();

					for (SavingsCalculator.Result risultato : risultati)
					{
						SavingsCalculator.LampType tipoLampada = risultato.type;

						LinearLayout newLinearLayout = (LinearLayout)
								inflater.inflate(R.layout.dati_risparmio_lampade, viewRisultati, false);
						// The background and image come from the lamp type carried by each result,
						// so each card is styled for its own type.
						Drawable background = context.getResources().getDrawable(tipoLampada.backgroundRes);
						newLinearLayout.setBackgroundDrawable(background);

						ImageView lampadaImageView = (ImageView) newLinearLayout.findViewById(R.id.lampadaImageView);
						lampadaImageView.setImageResource(tipoLampada.imageRes);

						TextView nomeLampadaTextView = (TextView) newLinearLayout.findViewById(R.id.nomeLampadaTextView);
						nomeLampadaTextView.setText(tipoLampada.name);

						TextView consumoMensileTextView = (TextView) newLinearLayout.findViewById(R.id.textView1);
						// Shown with two decimals: for example a powerKw of 0.5 gives 15.00 kWh
						// for the month and 182.50 kWh for the year.
						String consumoMensileStr = NumberFormatter.format(risultato.powerKw * 30, 2);
						consumoMensileTextView.setText(String.format("%s %s %s",
								getString(R.string.consumo_mensile),
								consumoMensileStr,
								getString(R.string.unit_kilowatt_hour)));

						TextView costoMensileTextView = (TextView) newLinearLayout.findViewById(R.id.textView2);
						costoMensileTextView.setText(String.format("%s %s",
								getString(R.string.costo_mensile),
								currencyFormatter.format(risultato.hourlyCost * 30)));

						TextView risparmioMensileTextView = (TextView) newLinearLayout.findViewById(R.id.textView3);
						risparmioMensileTextView.setText(String.format("%s %s",
								getString(R.string.risparmio_mensile),
								currencyFormatter.format((risultato.referenceHourlyCost - risultato.hourlyCost) * 30)));

						TextView consumoAnnuoTextView = (TextView) newLinearLayout.findViewById(R.id.textView4);
						String consumoAnnuoStr = NumberFormatter.format(risultato.powerKw * 365, 2);
						consumoAnnuoTextView.setText(String.format("%s %s %s",
								getString(R.string.consumo_annuo),
								consumoAnnuoStr,
								getString(R.string.unit_kilowatt_hour)));

						TextView costoAnnuoTextView = (TextView) newLinearLayout.findViewById(R.id.textView5);
						costoAnnuoTextView.setText(String.format("%s %s",
								getString(R.string.costo_annuo),
								currencyFormatter.format(risultato.hourlyCost * 365)));

						TextView risparmioAnnuoTextView = (TextView) newLinearLayout.findViewById(R.id.textView6);
						risparmioAnnuoTextView.setText(String.format("%s %s",
								getString(R.string.risparmio_annuo),
								currencyFormatter.format((risultato.referenceHourlyCost - risultato.hourlyCost) * 365)));

						// Inflated with attachToRoot false and added here, so the cards appear in
						// the order compute returned them.
						viewRisultati.addView(newLinearLayout);
					}
				}
				catch (NessunParametroException e1)
				{
					showMissingParameter();
					viewRisultati.removeAllViews();
				}
				catch (ParametroNonValidoException e1)
				{
					showInvalidParameter(e1);
					viewRisultati.removeAllViews();
				}
			}
		});
	}
}
