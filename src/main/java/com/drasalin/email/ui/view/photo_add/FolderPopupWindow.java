/*
 * Popup that offers image folders to choose from. The list shows one extra first row standing for
 * all images, followed by one row per Folder in items, each with a cover image, a name and an
 * image count. A click is reported to the OnFolderSelectListener as position 0 with a null folder
 * for the first row, or as the row position with items.get(position - 1), so list rows and the
 * items list are offset by one.
 */
package com.drasalin.email.ui.view.photo_add;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drasalin.email.R;

import java.util.List;

public class FolderPopupWindow extends BasePopupWindow<Folder> {

    private OnFolderSelectListener listener;
    private ListView listView;

    public FolderPopupWindow(int width, int height, List<Folder> items, View anchor) {
        super(anchor, width, height, true, items);
    }

    @Override
    protected void applyOptions(Object... options) {

    }

    @Override
    public void initViews() {
        // R.id.id_list_dir must be in the layout passed as the content view, since findView
        // searches only that view.
        listView = (ListView) findView(R.id.id_list_dir);
        listView.setAdapter(new GenericListAdapter<Folder>(context, items, R.layout.list_dir_item) {
            @Override
            public void bindView(ListItemHolder holder, Folder folder) {
                bindFolder(holder, folder);
            }

            // position 0 is the "all images" entry
            @Override
            public Folder getItem(int position) {
                return getFolder(position);
            }

            @Override
            public int getCount() {
                // One more than the folder count, for the all-images row; with 3 folders the list
                // has 4 rows, and row 2 maps to items.get(1).
                return items.size() + 1;
            }

            public Folder getFolder(int i) {
                return i == 0 ? null : items.get(i - 1);
            }
            public void bindFolder(ListItemHolder holder, Folder folder) {
                if(folder == null) {
                    holder.setText(R.id.id_dir_item_name, "所有图片");
                    // The all-images row takes its cover from the first image of the first folder
                    // and its count from the sum over every folder; with no folders only the name
                    // is set.
                    if(items.size()>0){
                        holder.setImageUrl(R.id.id_dir_item_image, items.get(0).images.get(0).path);
                        holder.setText(R.id.id_dir_item_count, countImages() + "张");
                    }
                }
                else {
                    holder.setText(R.id.id_dir_item_name, folder.name);
                    // Needs every folder to have at least one image; the picker's scan creates
                    // each folder with its first image.
                    holder.setImageUrl(R.id.id_dir_item_image, folder.images.get(0).path);
                    holder.setText(R.id.id_dir_item_count, folder.images.size() + "张");
                }
            }
            private int countImages() {
                int count = 0;
                if(items != null && items.size() > 0) {
                    for(Folder folder : items) {
                        count += folder.images.size();
                    }
                }
                return count;
            }
        });
    }

    /**
     * May be set after construction, since the click handler reads the field at click time.
     */
    public void setListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindListeners() {
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(FolderPopupWindow.this.listener != null) {
                    if(position == 0) {
                        FolderPopupWindow.this.listener.onFolderSelected(0, null);
                    }
                    else {
                        FolderPopupWindow.this.listener.onFolderSelected(position, items.get(position - 1));
                    }
                }
            }
        });
    }

    @Override
    public void afterInit() {

    }

    public static interface OnFolderSelectListener {
        void onFolderSelected(int position, Folder folder);
    }
}
