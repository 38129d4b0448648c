package vn.alleria.salestracking;

import android.support.v7.app.AppCompatActivity;

public class NOOActivity extends AppCompatActivity {
}
