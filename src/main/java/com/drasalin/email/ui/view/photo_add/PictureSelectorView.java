/*
 * Image picker view with two flows, chosen by pattern before start() is called. Pattern 1 loads
 * JPEG and PNG images from MediaStore through a CursorLoader and shows them through
 * ImageGridAdapter. On the first load it also groups them into folders by parent directory,
 * offered in a FolderPopupWindow from the bottom bar; model decides whether tiles can be ticked
 * (2, up to nine) and whether submitSelected finishes the activity. Pattern 2 shows editImagePaths
 * in a PictureEditAdapter, and submitEdited returns that list without the ticked paths.
 */
package com.drasalin.email.ui.view.photo_add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.ui.activity.ImageScaleActivity;
import com.drasalin.email.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorView extends RelativeLayout implements FolderPopupWindow.OnFolderSelectListener {

    /**
     * Told of the selection when it is submitted (submitSelected), before any result is set.
     */
    public interface OnPictureSelectorCallBack {
        /**
         * Receives the live selectedImages list, not a copy.
         */
        void onPhotosSelected(ArrayList<String> bitmapPath);
    }

    private OnPictureSelectorCallBack onPictureSelectorCallBack;

    public void setOnPictureSelectorCallBack(OnPictureSelectorCallBack onPictureSelectorCallBack) {
        this.onPictureSelectorCallBack = onPictureSelectorCallBack;
    }

    @Bind(R.id.id_gridView)
    GridView mGirdView;
    @Bind(R.id.id_choose_dir)
    TextView mChooseDir;
    @Bind(R.id.id_total_count)
    TextView mImageCount;
    @Bind(R.id.id_bottom_ly)
    RelativeLayout mBottomLy;

    /**
     * Set after the first completed load; it guards folder grouping and popup creation so later
     * loads reuse both.
     */
    private boolean folderScanned = false;
    private ArrayList<String> preselectedPaths = new ArrayList<String>();
    private ArrayList<Folder> folders = new ArrayList<Folder>();

    FolderPopupWindow dirPopup;
    /**
     * Paths ticked in the grid, shared by reference with the submit callback and the activity
     * result.
     */
    public ArrayList<String> selectedImages = new ArrayList<String>();
    ArrayList<String> editImagePaths;
    /**
     * pattern picks the flow in start (1 browse, 2 edit); model picks the tick behaviour (2 shows
     * the button and multi-selects, 1 hides the button).
     */
    private int pattern=1;
    private int model=1;
    PictureEditAdapter editAdapter;
    private int screenHeight;
    private Activity activity;

    public void setModel(int model){
        this.model=model;
    }
    public int getModel(){
        return this.model;
    }

    public void setPattern(int pattern){
        this.pattern=pattern;
    }
    public int getPattern(){
        return this.pattern;
    }
    public PictureSelectorView(Context context) {
        this(context, null);
    }

    public PictureSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a context that is itself an Activity passes; any other context ends in the
        // exception below.
        if(activity==null && getContext() instanceof Activity) {

            activity = (Activity) getContext();
        }

        if(activity==null) {
            throw new RuntimeException("Activity must be not null !");
        }
        initView();
    }

    private void initView(){
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the layout with this view as parent, which also attaches it.
        View root = mInflater.inflate(R.layout.view_picuture_select_addphoto,this);
        ButterKnife.bind(root);

        DisplayMetrics dm = new DisplayMetrics();
        // The screen height is cached here because the folder popup is later sized from it.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
    }
    /**
     * Call after setPattern, setModel and, for pattern 2, setEditTotalImageList, since each is
     * read here or by the adapters; any other pattern does nothing.
     */
    public void start(){
        // Loader id 0 is the all-images query; initLoader reuses an existing loader with that id
        // if there is one.
        if(pattern ==1){
            ((FragmentActivity)getContext()).getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
            bindBottomClick();
        }else if(pattern ==2){
            getEditList();
        }
    }

    private void getEditList(){

        // The adapter's mode is pattern, which is 2 on this path, so paths are loaded from the
        // remote base address.
        editAdapter=new PictureEditAdapter(activity,editImagePaths,pattern);
        mGirdView.setAdapter(editAdapter);
        mBottomLy.setVisibility(GONE);
    }

    private void bindBottomClick() {
        mBottomLy.setOnClickListener(view -> {
            // dirPopup exists only after the first load finishes, so taps before that are ignored.
            if(dirPopup == null) {
                return;
            }

            dirPopup.setAnimationStyle(R.style.anim_popup_dir);
            dirPopup.showAsDropDown(mBottomLy, 0, 0);

            android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Dims the activity window while the popup shows; the dismiss listener set in
            // initDirPopup restores alpha 1.
            lp.alpha = 0.3f;
            activity.getWindow().setAttributes(lp);
        });
    }

    //将选择的图片提交
    public void submitSelected(){

        // An empty or null list only shows a toast; neither the callback nor the result is
        // touched.
        if(selectedImages !=null && selectedImages.size()>0){
            if(onPictureSelectorCallBack!=null){
                onPictureSelectorCallBack.onPhotosSelected(selectedImages);
            }
            // Only model 2 ends the activity, with RESULT_OK and the paths under the key
            // return_list; in model 1 only the callback runs.
            if(getModel()==2){
                Intent intent=new Intent();
                intent.putStringArrayListExtra("return_list", selectedImages);
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
            }
        }else{
            ToastUtil.showToast(getContext(), "请至少选择一张图片");
        }
    }
    public void submitEdited(){

        // editAdapter exists only after start() ran with pattern 2, and this method relies on
        // that.
        List<String> mSelectedPaths=editAdapter.getSelectedPaths();
        if(mSelectedPaths!=null && mSelectedPaths.size()>0){
            // Walks backwards so that removing index i does not shift entries still to be checked;
            // with paths [a, b, c] and b ticked, i=2 keeps c and i=1 removes b, leaving [a, c].
            // Each duplicate of a ticked path is removed as its index comes up.
            for(int i = editImagePaths.size() - 1; i >= 0; i--){
                for(int j = 0; j< mSelectedPaths.size(); j++){
                    if(editImagePaths.get(i).equals(mSelectedPaths.get(j))){
                        editImagePaths.remove(i);
                        break;
                    }
                }
            }
            Intent intent=new Intent();
            // The list is changed in place, so the object given to setEditTotalImageList shows the
            // removal too.
            intent.putStringArrayListExtra("return_list", editImagePaths);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();

        }else{
            ToastUtil.showToast(getContext(), "请至少选择一张图片");
        }
    }
    /**
     * Called once after the first scan; with a 1920-pixel screen the popup is full width and 1344
     * pixels tall.
     */
    private void initDirPopup() {

        //设置弹窗高度占屏幕高度0.7
        dirPopup = new FolderPopupWindow(LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7),
                folders, LayoutInflater.from(getContext()).inflate(R.layout.list_dir, null));

        // Restores the full window opacity that the bottom-bar click dimmed.
        dirPopup.setOnDismissListener(() -> {
            android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        });
        dirPopup.setListener(this);
    }

    @Override
    public void onFolderSelected(int position, Folder folder) {

        // Row 0 reruns query 0 for all images; since folderScanned is already true, the rerun does
        // not regroup folders.
        if(position == 0) {
            ((FragmentActivity)getContext()).getSupportLoaderManager().restartLoader(0, null, loaderCallbacks);
            mChooseDir.setText("所有图片");
        }else {
            if(folder != null) {
                // Shows the folder's own image list, grouped during the first scan.
                setData(folder.images);
                mChooseDir.setText(folder.name);
                if(preselectedPaths!=null && preselectedPaths.size()>0) {
                    imageAdapter.markSelected(preselectedPaths);
                }
            }
        }
        // Scrolls to the top and closes the popup for either choice.
        mGirdView.smoothScrollToPosition(0);
        dirPopup.dismiss();
    }

    /**
     * Created by the first setData call; null until a load or a folder choice has produced data.
     */
    private PictureSelectorView.ImageGridAdapter imageAdapter;

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks= new LoaderManager.LoaderCallbacks<Cursor>() {
        // Column order matters, since queries and reads index this array: 0 file path, 1 display
        // name, 2 date added, 3 MIME type, 4 size.
        private final String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,MediaStore.Images.Media._ID};

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            Loader<Cursor> cursorLoader = null;
            if(id == 0) {
                // Filters on positive size and the two MIME types bound from selectionArgs in
                // order, newest date added first.
                String selection = projection[4] + ">0 AND " + projection[3] + "=? OR " + projection[3] + "=? ";
                String[] selectionArgs = new String[]{"image/jpeg", "image/png"};
                String sortOrder = projection[2] + " DESC";
                cursorLoader = new CursorLoader(getContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        selection, selectionArgs, sortOrder);
            }
            else if(id == 1) {
                // Matches rows whose file path contains the value stored under path in args, so
                // args must carry that key; any other id returns null.
                String selection = projection[4] + ">0 AND " + projection[0] + " like ?";
                String[] selectionArgs = new String[]{"%" + args.getString("path") + "%"};
                String sortOrder = projection[2] + " DESC";
                cursorLoader = new CursorLoader(getContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        selection, selectionArgs, sortOrder);
            }
            return cursorLoader;
        }

        private boolean isExistingFile(String path) {
            // Null or empty paths count as absent without touching the file system.
            if(!TextUtils.isEmpty(path)) {
                return new File(path).exists();
            }
            return false;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // A null or empty result leaves the grid and the folders as they were.
            if(data == null || data.getCount() <= 0) {
                return;
            }
            List<Image> tempImages = new ArrayList<Image>();
            data.moveToFirst();
            do {
                String path = data.getString(data.getColumnIndexOrThrow(projection[0]));
                String name = data.getString(data.getColumnIndexOrThrow(projection[1]));
                long dateTime = data.getLong(data.getColumnIndexOrThrow(projection[2]));
                Image image = null;
                // Rows whose file no longer exists are skipped entirely, and rows with an empty
                // name are kept out of both the grid and the folders.
                if(isExistingFile(path)) {
                    if(!TextUtils.isEmpty(name)) {
                        image = new Image(path, name, dateTime);
                        tempImages.add(image);
                    }
                    // Grouping runs only during the first load, so reloads from the folder popup
                    // do not add each image to its folder a second time.
                    if(!folderScanned && image != null) {
                        // 获取文件夹名称
                        File folderFile = new File(path).getParentFile();
                        if(folderFile != null && folderFile.exists()) {
                            String folderPath = folderFile.getAbsolutePath();
                            // Folders are keyed by the parent's absolute path; the first image
                            // seen for a path becomes its cover and starts its image list.
                            Folder folder = findFolder(folderPath);
                            if(folder == null) {
                                Folder newFolder = new Folder();
                                newFolder.name = folderFile.getName();
                                newFolder.path = folderPath;
                                // image is never null here, since rows with an empty name are not
                                // grouped into folders.
                                newFolder.cover = image;
                                List<Image> imageList = new ArrayList<Image>();
                                imageList.add(image);
                                newFolder.images = imageList;
                                folders.add(newFolder);
                            }
                            else {
                                folder.images.add(image);
                            }
                        }
                    }
                }
            }
            while(data.moveToNext());

            // Replaces the grid contents with every kept row in cursor order, newest first.
            setData(tempImages);
            // 设定默认选择
            if (preselectedPaths != null && preselectedPaths.size() > 0) {
                imageAdapter.markSelected(preselectedPaths);
            }
            // The popup is built only after the folders are filled, so it lists every folder from
            // this first scan.
            if(!folderScanned) {
                initDirPopup();
                folderScanned = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    };
    public ArrayList<String> getSelectedImage(){
        return selectedImages;
    }
    public void setSelectedImage(ArrayList<String> selectedImages){
        this.selectedImages=selectedImages;
    }
    public List<String> getEditTotalImageList(){
        return editImagePaths;
    }
    public void setEditTotalImageList(ArrayList<String> editImagePaths){
        this.editImagePaths=editImagePaths;
    }

    /**
     * Linear search by path; TextUtils.equals treats two nulls as equal.
     */
    private Folder findFolder(String folderPath) {
        if(folders != null) {
            for(Folder folder : folders) {
                if(TextUtils.equals(folder.path, folderPath)) {
                    return folder;
                }
            }
        }
        return null;
    }

    /**
     * Reuses the adapter after the first call, so the grid keeps its adapter and only swaps lists;
     * the count text shows images.size().
     */
    private void setData(List<Image> images) {
        if(imageAdapter == null) {
            imageAdapter = new ImageGridAdapter(getContext(), images, R.layout.item_picture_dirfile);
            mGirdView.setAdapter(imageAdapter);
        }
        else {
            imageAdapter.updateItems(images);
        }
        mImageCount.setText(images.size() + "张");
    }

    /**
     * Grid adapter for browse mode; it reads the view's model and selectedImages directly, so tick
     * state is shared with submitSelected.
     */
    public class ImageGridAdapter extends GenericListAdapter<Image> {

        private List<Image> allImages = new ArrayList<Image>();

        private List<Image> checkedImages = new ArrayList<Image>();

        public ImageGridAdapter(Context context, List<Image> items, int layoutId) {
            super(context, items, layoutId);
        }

        public void markSelected(ArrayList<String> preSelectedImages) {
            for(String path : preSelectedImages) {
                Image image = findImage(path);
                if (image != null) {
                    checkedImages.add(image);
                }
            }

            if (checkedImages.size() > 0) {
                notifyDataSetChanged();
            }
        }
        @Override
        public void bindView(ListItemHolder holder, final Image image) {

            // Resets both images before loading, because the holder may be reused from another
            // tile.
            holder.setImageRes(R.id.id_item_image,R.drawable.pictures_no);
            holder.setImageRes(R.id.id_item_select,R.drawable.picture_unselected);
            holder.setImageUrl(R.id.id_item_image, image.path);
            final ImageView mImageView = (ImageView) holder.findView(R.id.id_item_image);
            final ImageView mSelectButton = (ImageView) holder.findView(R.id.id_item_select);

            // Only models 1 and 2 change the button's visibility; other values leave it as the
            // recycled row had it.
            if(PictureSelectorView.this.model==2){
                mSelectButton.setVisibility(VISIBLE);
            }else if(PictureSelectorView.this.model==1){
                mSelectButton.setVisibility(GONE);
            }

            mImageView.setColorFilter(null);

            // Reads the holder's position at click time, which obtain updates on reuse, and passes
            // the paths of the list now shown, such as one folder's images.
            mImageView.setOnClickListener(view -> ImageScaleActivity.start(getContext(), getImagePaths(), holder.getPosition(),false));

            mSelectButton.setOnClickListener(view -> {

                if (PictureSelectorView.this.model==2) {
                    if (selectedImages.contains(image.path)) {
                        selectedImages.remove(image.path);
                        mSelectButton.setImageResource(R.drawable.picture_unselected);
                        mImageView.setColorFilter(null);
                    } else {
                        // Caps the selection at nine: with nine ticked, a tenth tap shows a toast
                        // and leaves the list unchanged.
                        if (selectedImages.size()<9){
                            selectedImages.add(image.path);
                            mSelectButton.setImageResource(R.drawable.pictures_selected);
                            mImageView.setColorFilter(Color.parseColor("#77000000"));
                        }else{
                            ToastUtil.showToast(context, "每次只能选择9张图片");
                        }
                    }
                } else if(PictureSelectorView.this.model==1){
                    // Model 1 appends the path with no toggle and no limit.
                    selectedImages.add(image.path);
                }
            });

            // Applied last, so a ticked tile shows its tick and tint after the resets above.
            if(selectedImages.contains(image.path)) {
                mSelectButton.setImageResource(R.drawable.pictures_selected);
                mImageView.setColorFilter(Color.parseColor("#77000000"));
            }
        }

        /**
         * Built from items, so it follows the list last passed to updateItems.
         */
        private ArrayList<String> getImagePaths() {
            ArrayList<String> paths = new ArrayList<String>();
            for(Image image : items) {
                paths.add(image.path);
            }
            return paths;
        }

        /**
         * Matches the path case-insensitively against allImages and returns null when nothing
         * matches.
         */
        private Image findImage(String path) {
            if (allImages != null && allImages.size() > 0) {
                for (Image image : allImages) {
                    if (image.path.equalsIgnoreCase(path)) {
                        return image;
                    }
                }
            }
            return null;
        }
    }
}
