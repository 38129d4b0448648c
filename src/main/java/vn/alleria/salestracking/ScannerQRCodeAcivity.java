/*
 * Opens the camera once to take a picture into a fixed app-private file, then decodes that file
 * with ZXing in onActivityResult and returns the QR text. The photo field links the two steps:
 * onCreate sets the path the camera writes to, and the result handler reads and then deletes it.
 * Both success and failure finish the activity.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

/**
 * Reads a QR code from a camera picture and returns its text as the extra "RES"; without a
 * readable code it says so and returns RESULT_CANCELED.
 */
public class ScannerQRCodeAcivity extends AppCompatActivity {
    /**
     * This is the request code for the single capture this class starts; onActivityResult does not
     * compare against it.
     */
    private static final int CAMERA_REQUEST = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same path is rebuilt on every creation, so after a recreation the result handler
        // still finds the file the camera wrote.
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qr.jpg");
        // The camera is launched only on first creation, so recreating the activity while the
        // camera is open does not start a second capture.
        if (savedInstanceState == null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app gets a content URI for the file, and getUriForFile needs a
            // FileProvider declared for this authority that covers this directory.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "vn.alleria.salestracking.fileprovider", photo));
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Decoding runs whatever the result code is. With no picture, decodeFile returns null
            // and the exception that follows lands in the catch branch.
            Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
            // Holds one ARGB int per pixel; a 1000 by 800 picture, for example, gives 800,000
            // entries.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // ZXing converts the pixels to luminance, binarizes them and reads one QR code. It
            // throws when no code is found, which also leads to the catch branch.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            setResult(RESULT_OK, new Intent().putExtra("RES", text));
        } catch (Exception e) {
            Toast.makeText(this, R.string.message_qr_not_found, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        // Deleting the file after either branch keeps the next scan from reading an old picture.
        photo.delete();
        finish();
    }
}
