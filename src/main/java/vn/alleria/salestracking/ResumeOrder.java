package vn.alleria.salestracking;

import android.support.v7.app.AppCompatActivity;

public class ResumeOrder extends AppCompatActivity {
}
