/*
 * Lets the user pick a breed from the locally stored animal types and returns the pick to the
 * caller. showTypes rebuilds the shared items list for each query and refreshes the adapter. The
 * same list is handed to PinyinSectionDecoration, so the section headers follow every rebuild.
 * Each bound row gets a TypeClickListener, whose tap calls select; select sets the result and
 * finishes the screen.
 */
package com.jalrimex.hospital.animal.framework.animalsearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.Type;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.TypeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a breed from the local animal types: common breeds first under "常见品种", then all
 * breeds under their pinyin initial; typing filters by pinyin or name. The pick returns result
 * 104 with smallId (the breed), bigId (its kind) and address (the breed's name).
 */
public class AnimalSearchActivity extends BaseActivity {
    /**
     * The adapter and the section decoration share this list. It is cleared and refilled in place
     * and never reassigned, so both of them always see the current rows.
     */
    final List<Type> items = new ArrayList<>();
    RecyclerView typeList;
    EditText searchEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_search);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("选择品种");
        showBackButton();
        searchEdit = findViewById(R.id.search_edit);
        typeList = findViewById(R.id.type_list);
        typeList.setLayoutManager(new LinearLayoutManager(this));
        typeList.setAdapter(new TypeAdapter());
        // The decoration receives the list itself, so it reads whatever showTypes last put into
        // it.
        typeList.addItemDecoration(new PinyinSectionDecoration(this, items));
        // Fills the list before anything is typed, with the common block followed by the search
        // results for an empty query.
        showTypes("");
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so text made only of spaces counts as empty and brings the
                // common breeds back.
                showTypes(s.toString().trim());
            }
        });
    }

    /** An empty query lists the common breeds (as "#") and then every breed. */
    void showTypes(String query) {
        items.clear();
        if (query.isEmpty()) {
            for (Type type : TypeManager.getInstance().listSubTypes()) {
                // Only sub types flagged 1 are copied. A breed copied here also stays in the
                // search results, so on an empty query it can appear twice: once in the common
                // block and once under its initial.
                if (type.getCommonBreed() == 1) {
                    items.add(new Type(null, type.getId(), type.getPid(), type.getTypeName(), "#", 1));
                }
            }
        }
        // The search results come after the common block. When a query is typed, only the results
        // are shown.
        items.addAll(TypeManager.getInstance().searchTypes(query));
        // A full refresh, because every row may have changed.
        typeList.getAdapter().notifyDataSetChanged();
    }

    void select(Type type) {
        Intent intent = new Intent();
        // Both ids are stored as long extras, so the caller must read them with getLongExtra.
        // Reading them with getIntExtra would return the default value.
        intent.putExtra("smallId", (long) type.getId());
        intent.putExtra("bigId", (long) type.getPid());
        intent.putExtra("address", type.getTypeName());
        // The caller receives result code 104 rather than RESULT_OK.
        setResult(104, intent);
        finish();
    }

    class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animal_type, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Type type = items.get(position);
            ((TextView) holder.itemView).setText(type.getTypeName());
            // A new listener is made on each bind because the holder can be reused for a different
            // breed.
            holder.itemView.setOnClickListener(new TypeClickListener(AnimalSearchActivity.this, type));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
