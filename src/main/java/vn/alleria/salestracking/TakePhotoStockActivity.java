/*
 * Collects stock photos for the outlet the session holds as checked in. Each camera press writes
 * into one reused file. onActivityResult watermarks that picture into a new RealmPhotoCheckStock
 * record, inserts it through RealmController and refreshes the list, whose rows come from
 * getPhotoStock for the same outlet. The stored count decides when the screen moves on: the third
 * photo opens CheckStockActivity and closes this one.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;

import vn.alleria.salestracking.adapter.AdapterFotoStock;
import vn.alleria.salestracking.adapter.AdapterFotoStockRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * The checked-in outlet's stock photos: taken with the camera, watermarked and stored; at three
 * photos the stock lines follow in CheckStockActivity.
 */
public class TakePhotoStockActivity extends AppCompatActivity {
    private static final int CAMERA_REQUEST = 1;
    /**
     * Every capture uses this one file, and each picture is converted into its record before the
     * next capture can overwrite it.
     */
    private File photo;
    private String outletCode;
    private SessionManager sessionManager;
    private AdapterFotoStock adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_stock);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sessionManager = new SessionManager(this);
        // Read once at creation; every record, query and count below uses this code.
        outletCode = sessionManager.getOutletCheckIn();
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "stock.jpg");
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterFotoStock(this);
        adapter.setRealmAdapter(new AdapterFotoStockRealm(this, RealmController.with(this).getPhotoStock(outletCode), true));
        recycler.setAdapter(adapter);
        findViewById(R.id.img_cam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(TakePhotoStockActivity.this,
                        "vn.alleria.salestracking.fileprovider", photo));
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request stores nothing.
        if (requestCode != CAMERA_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        RealmPhotoCheckStock item = new RealmPhotoCheckStock();
        item.setId(new Helper(this).genUnicID());
        item.setOutlateCode(outletCode);
        item.setCrateDateTime(Helper.getDateTime());
        // The image is built from the file, with the salesman's username and the outlet code as
        // watermark inputs, so this must run before the file is removed on the next line.
        item.setImg(Helper.baseConverterWatermark(photo.getPath(), sessionManager.getSalesman().getUsername(), outletCode));
        // New records start with upload status 0.
        item.setStatusUpload(0);
        Helper.deleteFileFromMediaStore(photo.getPath());
        RealmController.with(this).insertPhotoCheckStock(item);
        adapter.notifyDataSetChanged();
        // The move happens only when the count equals 3. With two photos stored, the next capture
        // makes 3 and opens the stock lines; a count already past 3 does not trigger it.
        if (RealmController.with(this).countPhotoStock(outletCode) == 3) {
            startActivity(new Intent(this, CheckStockActivity.class));
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
