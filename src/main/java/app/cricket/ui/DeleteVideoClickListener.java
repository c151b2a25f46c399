/*
 * Asks for confirmation before deleting one video file that VideoAdapter lists. If the user
 * confirms, it removes the file from storage and from the adapter's list. VideoAdapter fixes the
 * adapter and position when it binds the row. After a removal, notifyDataSetChanged rebinds every
 * row, so each row's listener gets a fresh position.
 */
package app.cricket.ui;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

public class DeleteVideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    /**
     * Index into adapter.files as it stood when the row was bound.
     */
    public final int position;

    public DeleteVideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on adapter.activity, so it shows over that screen.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);
        builder.setTitle("Delete Video");
        builder.setMessage("are you sure you want to delete ?");
        
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                
                Context context = adapter.activity;
                File file = adapter.files.get(position);
                
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = MediaStore.Files.getContentUri("external");
                
                // File.delete returns false instead of throwing when it fails, and these results
                // are ignored. The file.exists() checks below decide what happened.
                file.delete();
                file.deleteOnExit();
                file.delete();
                
                // If the file could not be removed directly, remove it through the media store
                if (file.exists()) {
                    // Deletes media store rows whose _data column equals the file's absolute path.
                    contentResolver.delete(
                        uri,
                        "_data=?",
                        new String[]{file.getAbsolutePath()}
                    );
                }
                // The entry leaves the list only once the file is gone from disk. Otherwise the
                // list stays as it was and no error is shown.
                if (!file.exists()) {
                    adapter.files.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        
        builder.show();
    }
}
