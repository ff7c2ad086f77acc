/*
 * Decides what happens to a scanned chip and post-processes camera photos for the scan screen. The
 * constructor links itself to the fragment and loads all locally stored pets once. onRfidScanned
 * checks a chip id against that snapshot and either warns about a duplicate or opens the add-pet
 * page. savePetPhoto runs on the io scheduler: compressPhoto decodes and shrinks the camera file
 * into the shared photo field and watermarks it. The bitmap is then saved under a random name,
 * compressPhotoFile recompresses that copy into the final file, and the path is logged on the main
 * thread.
 */
package com.jalrimex.hospital.animal.framework.scancode;

import android.graphics.Bitmap;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.util.BitmapLoader;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.FileStorage;
import com.jalrimex.hospital.animal.util.BitmapUtils;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.nanchen.compresshelper.CompressHelper;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ScanPresenter extends BasePresenter implements ScanPresenterContract{
    public ScanPresenter(CustomerApi apiEndpoint, ScanFragment fragment
            , AppSchedulers schedulers) {
        dataManager = apiEndpoint;
        this.fragment = fragment;
        this.schedulers = schedulers;
        // The fragment reads this back in onActivityResult, so each fragment instance needs a
        // presenter built for it.
        fragment.setPresenter(this);
        disposables = new CompositeDisposable();
        // the pets registered here: a chip among them is a duplicate
        pets = MyApplication.getInstance().getDaoSession().getPetInfoDao().loadAll();
    }
    /**
     * Linear search over pets. A null or empty list counts as not registered, and rfid must be
     * non-null.
     */
    private boolean isRfidRegistered(String rfid) {
        if (pets != null && pets.size() != 0) {
            boolean registered = false;
            for (int i = 0; i < pets.size(); i++)
                if (rfid.equals(pets.get(i).getRfid()))
                    registered = true;
            return registered;
        } else {
            return false;
        }
    }
    /**
     * Example: with stored chips "A" and "B", scanning "B" shows the rfid_repeat toast, while "C"
     * opens AddPetActivity and finishes this screen.
     */
    public void onRfidScanned(String rfid) {
        if(isRfidRegistered(rfid))
         fragment.showToast(fragment.getString(R.string.rfid_repeat));
        else {
            fragment.openAddPetPage(rfid);
        }
    }
    /**
     * Draws petName onto photo in red and replaces the field with the returned bitmap. Portrait or
     * square photos start at 11 and landscape ones at 13, each raised by 3 when passed. A
     * 1080x1920 photo therefore gets size 14 and a 1920x1080 one gets 16. Exceptions reach the
     * caller, which is the background subscribe in savePetPhoto.
     */
    private void addWatermark() {
        int textSize;
        try {

            if (photo.getHeight() >= photo.getWidth()) textSize = 11;
            else
                textSize = 13;
            photo = BitmapUtils.drawTextOnBitmap(fragment.getContext(), photo,
                    petName, textSize + 3, android.R.color.holo_red_light);
            return;
        } catch (Exception exception) {
            throw exception;
        }
    }

    /**
     * petName and photo are shared fields, so each call writes them for the background task, which
     * reads petName through ScanPresenter.this.
     */
    public  void savePetPhoto(String petName, final String photoPath) {
        this.petName = petName;
        Observable.create (
                new ObservableOnSubscribe<String>() {
                    @Override
                    public    void subscribe(ObservableEmitter<String> emitter) throws Exception {
                             com.orhanobut.logger.Logger.d("文件路近"+photoPath);
                                   // Order matters: photo must hold the watermarked bitmap before
                                   // BitmapLoader.save writes it below.
                                   compressPhoto(new File(photoPath));
                                   String directory = FileStorage.getDiskDirectory(fragment.getActivity(), "policyPet/petphoto/" + DateUtils.formatDate(System.currentTimeMillis()) + "/" + ScanPresenter.this.petName).getPath();
                                   String fileName = ScanPresenter.this.petName + "_" + System.currentTimeMillis() + "_p.jpg";
                                   // The random temporary name keeps the intermediate file apart
                                   // from the final <petName>_<millis>_p.jpg name in the same
                                   // directory.
                                   String tempName = UUID.randomUUID() + ".jpeg";
                                   BitmapLoader.save(directory, tempName, photo);
                                   // Recompresses the intermediate copy into fileName and deletes it.
                                   String savedPath = compressPhotoFile(new File(directory, tempName), directory, fileName);
                                   com.orhanobut.logger.Logger.d("文件保存" + savedPath);
                                   // An exception thrown anywhere in this block goes to onError
                                   // instead of onNext.
                                   emitter.onNext(savedPath);

                    }

                }
        ).subscribeOn (schedulers.io())
                .observeOn (schedulers.mainThread())
                .subscribe (new DisposableObserver<String>() {
                    @Override
                    public   void onNext(String path) {
                        com.orhanobut.logger.Logger.d("保存的文件路径"+path);
                    }

                    @Override
                    public   void onError(Throwable t) {
                        t.printStackTrace();
                        com.orhanobut.logger.Logger.d("错误信息"+t.getMessage());
                    }

                    @Override
                    public   void onComplete() {
                    }
                });


    }

    /**
     * Snapshot taken in the constructor; pets stored after that are not seen by isRfidRegistered.
     */
    List<PetInfo> pets;
    String petName;
    /**
     * Working bitmap passed from compressPhoto through addWatermark to the save in savePetPhoto.
     */
    Bitmap photo;
    private void compressPhoto(File file) {
        // Frees the previous bitmap before replacing it, so only one decoded photo is held at a
        // time.
        if (photo != null) photo.recycle();
        CompressHelper.Builder builder = new CompressHelper.Builder(fragment.getActivity());
             // Both limits come from screenHeight: on a 1920-pixel screen the bitmap is kept
             // within 960 by 960.
             builder.setMaxWidth(AppConfig.screenHeight / 2);
             builder.setMaxHeight((float) (AppConfig.screenHeight / 2));
             builder.setQuality(90);
             photo = builder.build().compressToBitmap(file);
             // The camera's full-size file is deleted once decoded, and only the watermarked copy
             // is written later.
             file.delete();
             addWatermark();
    }

     /**
      * Uses the same size and quality limits as compressPhoto and writes into directory/fileName.
      * It deletes the input file and returns the new file's absolute path.
      */
     final String compressPhotoFile(File file, String directory, String fileName) {
        CompressHelper.Builder builder = new CompressHelper.Builder (fragment.getContext());
        builder.setMaxWidth(AppConfig.screenHeight / 2);
        builder.setMaxHeight((float) (AppConfig.screenHeight / 2));
        builder.setQuality(90);
        builder.setFileName(fileName);
        builder.setDestinationDirectoryPath(directory);
        File compressed = builder.build().compressToFile(file);
        file.delete();
        return compressed.getAbsolutePath();
    }
    CustomerApi dataManager;
    ScanFragment fragment;

}
