package vn.alleria.salestracking;

import android.support.v7.app.AppCompatActivity;

public class ExchangePendingAddMaterialINActivity extends AppCompatActivity {
}
