/*
 * Stand-in for the Yunmai ID-card recogniser (device camera + native OCR, not available here).
 * Its preview is a form where the card's name, address and number are typed (what the run
 * supplies, as the scanner stand-in takes its code); recognize() "photographs" the card (draws
 * the typed fields into a JPEG in the given folder) and returns them as the SDK's IdCardInfo.
 */
package com.yunmai.cc.idcard.controler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yunmai.cc.idcard.vo.IdCardInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

public class OcrEngine {
    private EditText name;
    private EditText address;
    private EditText number;

    /** The "camera preview": the card's fields. */
    public View createPreview(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        name = field(context, layout, "姓名");
        address = field(context, layout, "住址");
        number = field(context, layout, "公民身份号码");
        return layout;
    }

    private static EditText field(Context context, LinearLayout layout, String hint) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setSingleLine(true);
        edit.setTextColor(0xFFFFFFFF);
        edit.setHintTextColor(0xFFBBBBBB);
        layout.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    /** Reads the card: its fields, and its picture saved in dir. */
    public IdCardInfo recognize(File dir) throws Exception {
        String n = name.getText().toString();
        String a = address.getText().toString();
        String num = number.getText().toString();
        JSONObject json = new JSONObject();
        json.put("Name", new JSONObject().put("value", n));
        json.put("Addr", new JSONObject().put("value", a));
        json.put("Num", new JSONObject().put("value", num));

        Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(0xFFF2F2E6);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        paint.setTextSize(36);
        canvas.drawText(n, 60, 120, paint);
        canvas.drawText(a, 60, 260, paint);
        canvas.drawText(num, 60, 460, paint);
        dir.mkdirs();
        File file = new File(dir, "idcard_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        IdCardInfo info = new IdCardInfo();
        info.setCharInfo(json.toString().getBytes("gbk"));
        info.setImgPath(file.getAbsolutePath());
        return info;
    }
}
