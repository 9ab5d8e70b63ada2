/*
 * Keeps a static table of 54 language rows and a second list, shown, that holds the rows matching
 * the search text. onCreateView fills shown with every row, then rebuilds it on each keystroke and
 * tells the adapter to redraw. The adapter reads shown directly for both its count and its rows,
 * so the list and the redraw must always change together. A row tap hands that row's code to the
 * SMain passed to the constructor, then dismisses the dialog.
 */
package com.ralroren.correctspellinglearnlanguages.translate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralroren.correctspellinglearnlanguages.R;
import com.ralroren.correctspellinglearnlanguages.screen.SMain;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The language list SMain opens to translate its text. The search field narrows the list to the
 * names holding what is typed; a tap on a row translates into that language and closes the dialog.
 */
public class CopyLanguages extends DialogFragment {

    /** Name, translation code and flag of each language, one row each. */
    static final Object[][] LANGUAGES = {
            {"Afrikaans", "af", R.drawable.flag_south_africa}, {"Albanian", "sq", R.drawable.flag_albania},
            {"Arabic", "ar", R.drawable.flag_saudi_arabia}, {"Armenian", "hy", R.drawable.flag_armenia},
            {"Azerbaijani", "az", R.drawable.flag_azerbaijan}, {"Basque", "eu", R.drawable.flag_basque},
            {"Belarusian", "be", R.drawable.flag_belarus}, {"Bengali", "bn", R.drawable.flag_bangladesh},
            {"Bulgarian", "bg", R.drawable.flag_bulgarian}, {"Catalan", "ca", R.drawable.flag_catalan},
            {"Chinese", "zh", R.drawable.flag_china}, {"Croatian", "hr", R.drawable.flag_croatia},
            {"Czech", "cs", R.drawable.flag_czech}, {"Dutch", "nl", R.drawable.flag_netherlands},
            {"English", "en", R.drawable.flag_english}, {"Estonian", "et", R.drawable.flag_estonia},
            {"Filipino", "tl", R.drawable.flag_philippines}, {"Finnish", "fi", R.drawable.flag_finland},
            {"French", "fr", R.drawable.flag_france}, {"Georgian", "ka", R.drawable.flag_georgia},
            {"German", "de", R.drawable.flag_germany}, {"Greek", "el", R.drawable.flag_greek},
            {"Hebrew", "he", R.drawable.flag_israel}, {"Hindi", "hi", R.drawable.flag_india},
            {"Hungarian", "hu", R.drawable.flag_hungary}, {"Icelandic", "is", R.drawable.flag_iceland},
            {"Indonesian", "id", R.drawable.flag_indonesia}, {"Irish", "ga", R.drawable.flag_ireland},
            {"Italian", "it", R.drawable.flag_italy}, {"Japanese", "ja", R.drawable.flag_japan},
            {"Korean", "ko", R.drawable.flag_korea}, {"Lithuanian", "lt", R.drawable.flag_lithuania},
            {"Macedonian", "mk", R.drawable.flag_macedonia}, {"Malay", "ms", R.drawable.flag_malaysia},
            {"Maltese", "mt", R.drawable.flag_maltese}, {"Norwegian", "no", R.drawable.flag_norway},
            {"Persian", "fa", R.drawable.flag_iran}, {"Polish", "pl", R.drawable.flag_polish},
            {"Portuguese", "pt", R.drawable.flag_portugal}, {"Romanian", "ro", R.drawable.flag_romania},
            {"Russian", "ru", R.drawable.flag_russia}, {"Serbian", "sr", R.drawable.flag_serbia},
            {"Slovak", "sk", R.drawable.flag_slovakia}, {"Slovenian", "sl", R.drawable.flag_slovenia},
            {"Spanish", "es", R.drawable.flag_spain}, {"Swedish", "sv", R.drawable.flag_sweden},
            {"Thai", "th", R.drawable.flag_thailand}, {"Turkish", "tr", R.drawable.flag_turkey},
            {"Ukrainian", "uk", R.drawable.flag_ukraine}, {"Urdu", "ur", R.drawable.flag_pakistan},
            {"Vietnamese", "vi", R.drawable.flag_vietnam}, {"Welsh", "cy", R.drawable.flag_welsh},
            {"Yiddish", "yi", R.drawable.flag_yiddish}, {"Yoruba", "yo", R.drawable.flag_west_africa},
    };

    /**
     * The screen whose translate method receives the chosen code; it is set once at construction.
     */
    private final SMain sMain;
    /**
     * The rows now listed, in table order. It holds the same row arrays as LANGUAGES rather than
     * copies, and only filter writes to it.
     */
    private final ArrayList<Object[]> shown = new ArrayList<>();

    public CopyLanguages(SMain sMain) {
        this.sMain = sMain;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.languages, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.LanRecycleview);
        EditText search = view.findViewById(R.id.Search_Langugage);
        final LanguageAdapter adapter = new LanguageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // An empty query is contained in every name, so the list opens with all 54 rows. The
        // adapter is already attached, but it reads shown only when the RecyclerView lays out.
        filter("");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change rebuilds shown from the whole table. It does not narrow the previous
                // result, so deleting characters brings rows back.
                filter(s.toString());
                // Without this, the RecyclerView would keep its old item count and bind positions
                // against a list that has changed size.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    private void filter(String query) {
        // The query and each name are lowercased with the same root locale, so the match ignores
        // case and does not depend on the device language. For example, "  Fin " becomes "fin",
        // which matches only "Finnish". A query of spaces alone becomes empty and shows every row.
        String wanted = query.trim().toLowerCase(Locale.ROOT);
        // Cleared first so that matches from the previous query do not pile up.
        shown.clear();
        for (Object[] language : LANGUAGES) {
            // Index 0 of a row is its name. The cast is needed because rows are Object arrays.
            if (((String) language[0]).toLowerCase(Locale.ROOT).contains(wanted)) {
                shown.add(language);
            }
        }
    }

    /**
     * An inner class, so it reads the outer shown list and calls the fragment's dismiss without
     * holding references of its own.
     */
    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Row> {

        class Row extends RecyclerView.ViewHolder {
            final ImageView flag;
            final TextView name;

            Row(View itemView) {
                super(itemView);
                flag = itemView.findViewById(R.id.imageLanRow);
                name = itemView.findViewById(R.id.nameLanRow);
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.langadapter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            // position is always below shown.size(), because getItemCount reports that size.
            final Object[] language = shown.get(position);
            row.name.setText((String) language[0]);
            // Index 2 is a drawable id stored as a boxed Integer, which is unboxed here.
            row.flag.setImageResource((Integer) language[2]);
            // The listener is set again on every bind because rows are recycled. Each one captures
            // the row bound most recently, not the first row that view showed.
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index 1 is the translation code, such as "fr" for French. The code is handed
                    // over before the dialog closes.
                    sMain.translate((String) language[1]);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
