package com.example.newuser.mantraapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the mantras of the entry tapped in MainActivity's list.
 */
public class twoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);

        // "key" is the tapped row, which indexes the mantras array in the order of MainActivity's
        // name array.
        int key = getIntent().getIntExtra("key", 0);
        TextView tv = findViewById(R.id.mantra_text);
        tv.setText(getResources().getStringArray(R.array.mantras)[key]);
    }
}
