package com.example.newuser.mantraapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the about text: the app, its publisher and the support address.
 */
public class Aboutus extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
    }
}
