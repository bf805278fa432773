/*
 * Bundles unrelated helpers behind one class whose constructor picks the behaviour: each
 * constructor stores a mode code and fills the two untyped fields, holder and source, and every
 * method casts those fields to the types it expects. A method therefore works only on an instance
 * built by the matching constructor; otherwise the cast throws ClassCastException. The helpers
 * cover exporting a rendered bitmap to JPEG, a recent-files SQLite table, a topic-keyed class
 * registry, binary event packets, caption track setup, PDF page splitting with range checks,
 * download callbacks that open a viewer, program table parsing and a timestamp scan used for
 * seeking. State lives only in the instance fields, so separate instances share nothing.
 */
package app.docreader;

import app.format.Format;
import app.format.FormatBuilder;
import app.format.FrameListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import app.task.PostTask;

import app.decoder.DecoderCounters;

import app.docreader.ui.PathUtils;

import app.event.EventPacket;

import app.history.AppDatabaseHelper;

import app.home.FileListAdapter;

import app.listing.MultiTypeAdapter;

import app.model.ModelFile;

import app.extractor.Extractor;
import app.extractor.ExtractorInput;
import app.extractor.ExtractorOutput;
import app.extractor.ParsableBitArray;
import app.extractor.TrackOutput;

import app.datasource.DataSource;
import app.datasource.DataSourceFactory;
import app.datasource.DataSpec;

import app.media.MediaInput;
import app.media.MediaSourceFactory;

import pdfcore.PdfDocument;
import pdfcore.PdfException;

import pdfio.PdfPageWriter;
import kotlin.PdfObjectUtil;

import app.picture.ImageCallback;

import com.pellezo.docxreader.widgets.nativetemplates.TemplateStyle;

import app.ts.SectionReader;
import app.ts.TrackIdGenerator;
import app.ts.TsPayloadManager;
import app.ts.TsPayloadReader;
import app.ts.PesReader;

import app.container.TsUtil;

import app.common.Converter;

import app.util.ParsableByteArray;
import app.util.PesConstants;
import app.util.SeekMap;

import com.google.android.material.snackbar.Snackbar;

import app.zoom.ZoomableImage;

import version.Metadata;
import tablelisteners.TableViewListener;

import com.pellezo.docxreader.ui.activities.csvviewer.CSVFileViewerActivity;
import com.pellezo.docxreader.ui.activities.dropbox.DropBoxActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.RotateWordAndSlideActivity;
import com.pellezo.docxreader.ui.activities.googledrive.GoogleDriveActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.pellezo.docxreader.ui.activities.lordara.RtfFileViewActivity;
import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.pellezo.docxreader.widgets.tableview.TableView;
import com.pellezo.docxreader.xs.common.IOfficeToPicture;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.gm;
import com.google.android.gms.internal.ads.s3_2;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class implements many callback interfaces at once, but only those whose casts match the
 * constructor used will run without throwing.
 */
public final class DocumentHelper implements ImageCallback, ZoomableImage, IOfficeToPicture, Extractor, TsPayloadReader, MediaSourceFactory, DataSourceFactory, TableViewListener
{
	/**
	 * Set by every constructor; showNativeAd and the two download callBack methods branch on it.
	 */
	public int mode;
	/**
	 * Holds a different type per constructor, such as a cached Bitmap, SQLiteDatabase, Activity,
	 * Handler, format List or ParsableBitArray.
	 */
	public Object holder;
	public Object source;

	/**
	 * Leaves holder null, which getBitmap treats as "no cached bitmap yet".
	 */
	public DocumentHelper(RotateWordAndSlideActivity activity)
	{
		mode = 9;
		source = activity;
	}

	@Override
	public void callBack(Bitmap bitmap)
	{
		if(bitmap != null)
		{
			RotateWordAndSlideActivity activity = (RotateWordAndSlideActivity) this.source;
			File file2;
			FileOutputStream out;
			// The folder is resolved once and written back to the activity, so later exports reuse
			// activity.filePath without creating tempPic again.
			if(activity.filePath == null)
			{
				if("mounted".equals(Environment.getExternalStorageState()))
				{
					activity.filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
				}
				file2 = new File(activity.filePath + File.separatorChar + "tempPic");
				if(!file2.exists())
				{
					file2.mkdir();
				}
				activity.filePath = file2.getAbsolutePath();
			}
			file2 = new File(activity.filePath + File.separatorChar + "export_image.jpg");
			try
			{
				// Deleting first means each export replaces the previous export_image.jpg instead
				// of adding to it.
				if(file2.exists())
				{
					file2.delete();
				}
				file2.createNewFile();
				out = new FileOutputStream(file2);
				// Quality 100 is the top of the JPEG quality range of 0 to 100.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				out.close();
			}
			catch(IOException e)
			{
			}
		}
	}

	/**
	 * Mode 13 keeps the table's scroll and selection handlers; any other mode keeps its Context,
	 * which showToast later needs, and the view itself.
	 */
	public DocumentHelper(TableView tableView, int i)
	{
		mode = i;
		if(i != 13)
		{
			holder = tableView.getContext();
			source = tableView;
		}
		else
		{
			holder = tableView.getScrollHandler();
			source = tableView.getSelectionHandler();
		}
	}

	@Override
	public boolean isZoom()
	{
		return false;
	}

	@Override
	public Bitmap getBitmap(int width, int height)
	{
		if((width == 0) || (height == 0))
		{
			return null;
		}
		else
		{
			if((holder == null) || (((Bitmap) holder).getWidth() != width) || (((Bitmap) holder).getHeight() != height))
			{
				if(holder != null)
				{
					((Bitmap) holder).recycle();
				}
				holder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			return (Bitmap) holder;
		}
	}

	/**
	 * Writes the low 32 bits big-endian; 0x01020304 becomes bytes 01 02 03 04, and bits above 32
	 * are dropped, so 0x100000005 becomes 00 00 00 05.
	 */
	public static void writeUInt32(DataOutputStream out, long value) throws IOException
	{
		out.writeByte((int) (value >>> 24) & 0xFF);
		out.writeByte((int) (value >>> 16) & 0xFF);
		out.writeByte((int) (value >>> 8) & 0xFF);
		out.writeByte((int) (value >>> 0) & 0xFF);
	}

	public DocumentHelper(Handler handler, FrameListener listener)
	{
		mode  = 18;
		holder = handler;
		source = listener;
	}

	/**
	 * Posts a PostTask carrying this helper and the counters to the Handler in holder; when that
	 * Handler is null nothing is posted.
	 */
	public void postToHandler(DecoderCounters counters)
	{
		synchronized(counters)
		{
		}
		Handler handler = (Handler) holder;
		if(handler != null)
		{
			handler.post(new PostTask(this, counters, 0));
		}
	}

	/**
	 * Only the mode is stored; holder and source stay null.
	 */
	public DocumentHelper(int i, int j)
	{
		mode = i;
	}

	@Override
	public void writeTrailer()
	{
		ParsableByteArray scratch = (ParsableByteArray) source;
		byte[] prefix = PesConstants.START_PREFIX;
		scratch.append(prefix.length, prefix);
	}

	@Override
	public byte getModeType()
	{
		return 1;
	}

	@Override
	public void setModeType(byte type)
	{
	}

	@Override
	public void showNativeAd(gm it)
	{
		switch (mode)
		{
			case 8:
				Log.d((String) ((MultiTypeAdapter) source).inflater, "onNativeAdLoaded() called with: nativeAd = [" + it + "]");
				TemplateStyle adStyles = (TemplateStyle) new kotlin.MultiTypeAdapter(20).delegate;
				((TemplateView) holder).setStyles(adStyles);
				((TemplateView) holder).setNativeAd(it);
				break;
			case 3:
				Log.d("AAA==", "onNativeAdLoaded() called with: nativeAd = [" + it + "]");
				TemplateStyle styles = (TemplateStyle) new kotlin.MultiTypeAdapter(20).delegate;
				((TemplateView) holder).setStyles(styles);
				((TemplateView) holder).setNativeAd(it);
				break;
			case 5:
				Log.d("TAG==", "onNativeAdLoaded() called with: nativeAd = [" + it + "]");
				TemplateStyle styles2 = (TemplateStyle) new kotlin.MultiTypeAdapter(20).delegate;
				((TemplateView) holder).setStyles(styles2);
				((TemplateView) holder).setNativeAd(it);
				break;
			default:
				Log.d(((FileListAdapter) this.source).TAG, "onNativeAdLoaded() called with: nativeAd = [" + it + "]");
				TemplateStyle styles3 = (TemplateStyle) new kotlin.MultiTypeAdapter(20).delegate;
				((TemplateView) holder).setStyles(styles3);
				((TemplateView) holder).setNativeAd(it);
				break;
		}
	}

	/**
	 * Opens the writable database at once; holder keeps that SQLiteDatabase for saveRecentFile and
	 * loadRecentFiles.
	 */
	public DocumentHelper(Context context)
	{
		mode = 1;
		source = new AppDatabaseHelper(context, 1);
		holder = ((AppDatabaseHelper) source).getWritableDatabase();
	}

	/**
	 * Inserts the row only when no existing row has a title matching through SQL LIKE. SQLite's
	 * LIKE ignores ASCII case and treats % and _ as wildcards, so a saved "Report" also blocks
	 * "report", and a second file with the same title but another path is not stored.
	 */
	public void saveRecentFile(ModelFile modelFiles)
	{
		ContentValues contentValues = new ContentValues();
		contentValues.put("_id", Integer.valueOf(modelFiles.id));
		contentValues.put("title", modelFiles.title);
		contentValues.put("display_name", modelFiles.displayName);
		contentValues.put("path", modelFiles.path);
		contentValues.put("extension", modelFiles.extension);
		contentValues.put("size", Long.valueOf(modelFiles.size));
		contentValues.put("date_added", Long.valueOf(modelFiles.dateAdded));
		contentValues.put("date_view", Long.valueOf(modelFiles.dateViewed));
		contentValues.put("showmenu", Boolean.valueOf(modelFiles.showMenu));
		Cursor rawQuery = ((SQLiteDatabase) holder).rawQuery("select * from MyRecentFiles where title like ?", new String[]{modelFiles.title});
		boolean exists = false;
		if(rawQuery != null && rawQuery.moveToFirst())
		{
			rawQuery.close();
			exists = true;
		}
		else
		{
			rawQuery.close();
		}
		if(!exists)
		{
			((SQLiteDatabase) this.holder).insert("MyRecentFiles", null, contentValues);
		}
	}

	/**
	 * Runs a DISTINCT query over the listed columns with no filter or ordering and returns one
	 * ModelFile per row; an empty table gives an empty list.
	 */
	public ArrayList<ModelFile> loadRecentFiles()
	{
		String[] columns = {"_id", "title", "display_name", "path", "extension", "size", "date_added", "date_view", "showmenu"};
		ArrayList<ModelFile> recentFiles = new ArrayList<>();
		Cursor cursor = ((SQLiteDatabase) this.holder).query(true, "MyRecentFiles", columns, null, null, null, null, null, null);
		if(cursor.moveToFirst())
		{
			do
			{
				int id = cursor.getInt(cursor.getColumnIndex("_id"));
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String displayName = cursor.getString(cursor.getColumnIndex("display_name"));
				String path = cursor.getString(cursor.getColumnIndex("path"));
				String extension = cursor.getString(cursor.getColumnIndex("extension"));
				long size = Long.valueOf(cursor.getLong(cursor.getColumnIndex("size"))).longValue();
				long dateAdded = Long.valueOf(cursor.getLong(cursor.getColumnIndex("date_added"))).longValue();
				ModelFile modelFile = new ModelFile(id, title, displayName, path, extension, size, dateAdded);
				recentFiles.add(modelFile);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		return recentFiles;
	}

	/**
	 * holder keeps the Activity for its content resolver, resources and snackbars; source keeps
	 * its default SharedPreferences, read for storage_location.
	 */
	public DocumentHelper(Activity activity)
	{
		mode= 4;
		holder = activity;
		source = PreferenceManager.getDefaultSharedPreferences(activity);
	}


	@Override
	public MediaSourceFactory createFactory()
	{
		return new DocumentHelper(((DataSourceFactory) this.source).createFactory(), (List) this.holder, 25);
	}

	@Override
	public MediaSourceFactory createWithSource(DataSource dataSourceX, DataSpec dataSpecX)
	{
		return new DocumentHelper(((DataSourceFactory) this.source).createWithSource(dataSourceX, dataSpecX), (List)this.holder, 25);
	}

	@Override
	public void dispose()
	{
	}

	/**
	 * Mode 24 prepares a reusable 512-byte-initial buffer and a DataOutputStream over it for
	 * serializePacket; any other mode prepares an ordered topic list plus a topic-to-list map for
	 * the registry methods.
	 */
	public DocumentHelper(int i)
	{
		mode = i;
		if(i != 24)
		{
			holder = new ArrayList<>();
			source = new HashMap<>();
			return;
		}
		holder = new ByteArrayOutputStream(512);
		source = new DataOutputStream((ByteArrayOutputStream) holder);
	}

	/**
	 * Records the topic once in insertion order and returns its bucket, creating an empty one on
	 * first use; synchronizing on this keeps concurrent callers from adding the topic or bucket
	 * twice.
	 */
	public synchronized List getOrCreateList(String topic)
	{
		if(!((List) holder).contains(topic))
		{
			((List) holder).add(topic);
		}
		List list = (List) ((Map) source).get(topic);
		if(list == null)
		{
			list = new ArrayList();
			((Map) source).put(topic, list);
		}
		return list;
	}

	/**
	 * Walks topics in insertion order and collects each Binding's resourceClass when its dataClass
	 * accepts superC and subC accepts the resourceClass, keeping only the first occurrence. For
	 * example, a binding (Object, String) queried with Integer and CharSequence matches, because
	 * Object is assignable from Integer and CharSequence from String.
	 */
	public synchronized ArrayList<Class> findAssignable(Class superC, Class subC)
	{
		ArrayList<Class> array = new ArrayList<>();
		for(String topic : (List<String>) holder)
		{
			List<Binding> list = (List<Binding>) ((Map) source).get(topic);
			if(list == null)
			{
				continue;
			}
			for(Binding item : list)
			{
				boolean isSubClass = false;

				if(item.dataClass.isAssignableFrom(superC))
				{
					if(subC.isAssignableFrom(item.resourceClass))
					{
						isSubClass = true;
					}
				}
				if(isSubClass && !array.contains(item.resourceClass))
				{
					array.add(item.resourceClass);
				}
			}
		}
		return array;
	}

	/**
	 * Layout: scheme bytes, a zero byte, value bytes (empty when null), a zero byte, durationMs
	 * and id as 4-byte big-endian values, then the raw data. With scheme "ab", a null value,
	 * duration 1000, id 7 and data {9}, the output is 61 62 00 00 00 00 03 E8 00 00 00 07 09.
	 */
	public byte[] serializePacket(EventPacket mPacket)
	{
		ByteArrayOutputStream mByteArrayOutputStream = (ByteArrayOutputStream) holder;
		DataOutputStream mDataOutputStream = (DataOutputStream) source;

		// The shared buffer is cleared first so each packet starts at offset 0; toByteArray
		// returns a copy, so earlier results survive reuse.
		mByteArrayOutputStream.reset();

		String sessionname = mPacket.scheme;
		try
		{
			// writeBytes keeps only the low byte of each char, so non-Latin-1 characters are
			// truncated.
			mDataOutputStream.writeBytes(sessionname);
			mDataOutputStream.writeByte('\0');

			String cryptId = mPacket.value == null ? "" : mPacket.value;
			mDataOutputStream.writeBytes(cryptId);
			mDataOutputStream.writeByte('\0');

			writeUInt32(mDataOutputStream, mPacket.durationMs);
			writeUInt32(mDataOutputStream, mPacket.id);
			mDataOutputStream.write(mPacket.data);

			mDataOutputStream.flush();

			return mByteArrayOutputStream.toByteArray();
		} catch(IOException e)
		{
			// The in-memory stream makes I/O failure unexpected, so it is rethrown unchecked.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Argument order matters: here the second argument goes to holder, while the (target, data,
	 * int) constructor below puts its first argument in source.
	 */
	public DocumentHelper(int i, Object item, Object listener)
	{
		mode = i;
		holder = item;
		source = listener;
	}

	public DocumentHelper(Object target, Object data, int i)
	{
		mode = i;
		source = target;
		holder = data;
	}

	/**
	 * Allocates one TrackOutput slot per format; initCaptionTracks fills the slots in list order.
	 */
	public DocumentHelper(List formats)
	{
		mode = 22;
		holder = formats;
		source = new TrackOutput[formats.size()];
	}

	/**
	 * For each format, takes a fresh id from the generator, opens a track of type 3 under that id,
	 * checks that the mime type is one of the two accepted caption types, then writes a Format
	 * copying the id, mime type, selection flags, language, accessibility channel and
	 * initialization data.
	 */
	public void initCaptionTracks(ExtractorOutput output, TrackIdGenerator idGenerator)
	{
		for(int i = 0; i < ((TrackOutput[]) source).length; i++)
		{
			idGenerator.generateNewId();
			idGenerator.ensureInitialized();
			TrackOutput trackOutput = output.track(idGenerator.trackId, 3);
			Format channelFormat = (Format) ((List) holder).get(i);
			String mimeType = channelFormat.sampleMimeType;
			boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
			// String.valueOf turns a null mime type into "null", so the check message can still be
			// built and then fails the check.
			String mimeText = String.valueOf(mimeType);
			Converter.check(mimeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeText) : new String("Invalid closed caption mime type provided: "), valid);
			String formatId = channelFormat.id;
			// A format without its own id takes the generator's formatId, read only after
			// ensureInitialized.
			if(formatId == null)
			{
				idGenerator.ensureInitialized();
				formatId = idGenerator.formatId;
			}
			FormatBuilder builder = new FormatBuilder();
			builder.id = formatId;
			builder.sampleMimeType = mimeType;
			builder.selectionFlags = channelFormat.selectionFlags;
			builder.language = channelFormat.language;
			builder.accessibilityChannel = channelFormat.accessibilityChannel;
			builder.initializationData = channelFormat.initializationData;
			trackOutput.format(new Format(builder));
			((TrackOutput[]) source)[i] = trackOutput;
		}
	}

	public DocumentHelper(String filePath, Map metadata)
	{
		// Mode 29 with the path in source and the metadata map in holder.
		this(29, filePath, metadata);
	}

	/**
	 * Drops both references; any later method that casts holder or source then meets null.
	 */
	public void clearReferences()
	{
		holder = null;
		source = null;
	}

	@Override
	public Object loadFiltered(Uri uri, MediaInput input)	throws IOException
	{
		Metadata metadata = (Metadata) ((MediaSourceFactory) source).loadFiltered(uri, input);

		List list = (List) holder;
		return list != null && !list.isEmpty() ? (Metadata) metadata.decode((List) holder) : metadata;
	}

	/**
	 * Gets the page count from a PdfObjectUtil built from the password argument and maps
	 * validatePageRanges codes to snackbars: 1 means a bad page number, 2 a bad range, 3 invalid
	 * input; 0 keeps true. An IOException also returns false.
	 */
	public boolean validatePageInput(String password, String[] pageRange)
	{
		boolean valid = true;
		try
		{
			PdfObjectUtil pdfReader = new PdfObjectUtil(password, null);
			int result = validatePageRanges(pageRange, pdfReader.getPageCount());
			switch(result)
			{
				case 1:
					Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.error_page_number), 0).show();
					valid = false;
					break;
				case 2:
					Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.error_page_range), 0).show();
					valid = false;
					break;
				case 3:
					Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.error_invalid_input), 0).show();
					valid = false;
					break;
			}
		} catch(IOException e)
		{
			e.printStackTrace();
			valid = false;
		}
		return valid;
	}

	/**
	 * Strips all whitespace, splits on commas and writes one new PDF per range into the
	 * storage_location preference; the list holds the paths actually written. Invalid ranges give
	 * an empty list, and on a file or PDF error the list holds what was written before the error.
	 */
	public ArrayList<String> splitPdf(Uri uri, String ranges)
	{
		String pages = ranges.replaceAll("\\s+", "");
		ArrayList<String> outputFiles = new ArrayList<>();
		String[] rangeArray = pages.split("[,]");
		Log.v("Ranges", Arrays.toString(rangeArray));
		boolean valid = false;
		if(uri != null)
		{
			valid = validateUriRanges(uri, rangeArray);
		}
		if(valid)
		{
			validateUriRanges(uri, rangeArray);
			try(ParcelFileDescriptor parcelFileDescriptor = ((Activity) this.holder).getContentResolver().openFileDescriptor(uri, "r"))
			{
				// The file name is appended straight after this location, so the stored location
				// must already end with a path separator.
				String outputLocation = ((SharedPreferences) this.source).getString("storage_location", PathUtils.getDefaultStorageLocation());
				FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
				FileInputStream inputStream = new FileInputStream(fileDescriptor);
				// One reader is opened and reused for every range.
				PdfObjectUtil pdfReader = new PdfObjectUtil(inputStream);
				Log.e("TAG", "splitPDFByConfig: page " + pdfReader.getPageCount());
				for(String range : rangeArray)
				{

					String outputFilePath = "";
					outputFilePath = outputLocation + new File(getFileName(uri)).getName();
					Log.e("TAG", "splitPDFByConfig_api_30: " + outputFilePath);
					// A one-page source writes nothing and shows the one-page alert once for every
					// range entered.
					if(pdfReader.getPageCount() > 1)
					{
						if(range.contains("-"))
						{
							int start = Integer.parseInt(range.substring(0, range.indexOf("-")));
							int end = Integer.parseInt(range.substring(range.indexOf("-") + 1));
							// A range that spans as many pages as the document has is refused;
							// with 10 pages, "1-10" is refused and "3-10" copies pages 3 through
							// 10.
							if(pdfReader.getPageCount() != (end - start + 1))
							{
								PdfDocument document = new PdfDocument();
								// Inserts the range before every ".pdf", matched
								// case-insensitively, so "report.PDF" with 2-4 becomes
								// "report_2-4.PDF"; a name without ".pdf" keeps its name
								// unchanged.
								outputFilePath = outputFilePath.replaceAll("(?i)(\\.pdf)", "_" + start + "-" + end + "$1");
								PdfPageWriter copy = new PdfPageWriter(document, new FileOutputStream(outputFilePath));
								document.open();
								while(start <= end)
								{
									copy.addPage(copy.getImportedPage(pdfReader, start));
									start++;
								}
								document.close();
								outputFiles.add(outputFilePath);
							}
							else
							{
								Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.split_range_alert), 0).show();
							}
						}
						else
						{
							int page = Integer.parseInt(range);
							PdfDocument document = new PdfDocument();
							outputFilePath = outputFilePath.replaceAll("(?i)(\\.pdf)", "_" + page + "$1");
							Log.e("TAG", "splitPDFByConfig_api_30: 1 " + outputFilePath);
							PdfPageWriter copy = new PdfPageWriter(document, new FileOutputStream(outputFilePath));
							document.open();
							copy.addPage(copy.getImportedPage(pdfReader, page));
							document.close();
							outputFiles.add(outputFilePath);
							Log.e("TAG", "splitPDFByConfig_api_30: " + outputFilePath);

						}
					}
					else
					{
						Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.split_one_page_pdf_alert), 0).show();

					}
				}
			} catch(IOException | PdfException | IllegalArgumentException e)
			{
				e.printStackTrace();
				Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.file_access_error), 0).show();
			}
		}
		return outputFiles;
	}

	/**
	 * Same code-to-snackbar mapping as validatePageInput, but reads the page count from the PDF
	 * behind the uri through the content resolver.
	 */
	public boolean validateUriRanges(Uri uri, String[] pageRange)
	{
		boolean valid = true;
		try(ParcelFileDescriptor parcelFileDescriptor = ((Activity) this.holder).getContentResolver().openFileDescriptor(uri, "r"))
		{
			FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
			FileInputStream inputStream = new FileInputStream(fileDescriptor);
			PdfObjectUtil pdfReader = new PdfObjectUtil(inputStream);
			//Check user input
			int result = validatePageRanges(pageRange, pdfReader.getPageCount());
			switch(result)
			{
				case 1:
					Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.error_page_number), 0).show();
					valid = false;
					break;
				case 2:
					Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.error_page_range), 0).show();
					valid = false;
					break;
				case 3:
					Snackbar.make(((Activity) this.holder).findViewById(android.R.id.content), ((Activity) this.holder).getResources().getText(R.string.error_invalid_input), 0).show();
					valid = false;
					break;
			}
		} catch(IOException e)
		{
			e.printStackTrace();
			valid = false;
		}
		return valid;
	}

	/**
	 * Content URIs use the provider's _display_name column; if that yields nothing, the text after
	 * the last '/' of the path is used, so "/storage/docs/a.pdf" gives "a.pdf" and a path with no
	 * slash is returned whole.
	 */
	public String getFileName(Uri uri)
	{
		String result = null;
		if(uri.getScheme().equals("content"))
		{
			Cursor cursor = ((Activity) this.holder).getContentResolver().query(uri, null, null, null, null);
			if(cursor != null)
			{
				try
				{
					if(cursor.moveToFirst())
					{
						result = cursor.getString(cursor.getColumnIndex("_display_name"));
					}
				} finally
				{
					cursor.close();
				}
			}
		}
		if(result == null)
		{
			result = uri.getPath();
			int cut = result.lastIndexOf('/');
			if(cut != -1)
			{
				result = result.substring(cut + 1);
			}
		}
		return result;
	}

	/**
	 * Returns 0 when every entry is valid, 1 for a page of 0 or above pageNumber, 2 when a range's
	 * start is not below its end, and 3 for an empty array or unparsable text, stopping at the
	 * first failing entry. With 5 pages, ["2","3-5"] gives 0, ["6"] gives 1, ["4-2"] and ["3-3"]
	 * give 2, and ["a"] gives 3.
	 */
	public static int validatePageRanges(String[] pageRanges, int pageNumber)
	{
		int result = 3;
		// An empty input string still reaches the loop, since splitting "" on commas yields one
		// empty entry, which then fails to parse and gives 3.
		if(pageRanges.length != 0)
		{
			result = 0;
			for(String pageRange : pageRanges)
			{
				if(!pageRange.contains("-"))
				{
					try
					{
						int page = Integer.parseInt(pageRange);
						// Negative single pages never reach here because they contain "-"; "-3"
						// takes the range branch and fails to parse its empty start, giving 3.
						if(page <= pageNumber && page != 0)
						{
						}
						else
						{
							result = 1;
							break;
						}
					} catch(NumberFormatException e)
					{
						e.printStackTrace();
						result = 3;
						break;
					}
				}
				else
				{
					int start;
					int end;
					try
					{
						start = Integer.parseInt(pageRange.substring(0, pageRange.indexOf("-")));
						end = Integer.parseInt(pageRange.substring(pageRange.indexOf("-") + 1));
					} catch(NumberFormatException | StringIndexOutOfBoundsException e)
					{
						e.printStackTrace();
						result = 3;
						break;
					}

					if(start > pageNumber || end > pageNumber || start == 0 || end == 0)
					{
						result = 1;
						break;
					}
					if(start >= end)
					{
						result = 2;
						break;
					}

				}
			}
		}
		return result;
	}

	public void callBack(Exception e)
	{
		// Mode 7 reports the failure through DropBoxActivity; every other mode reports it through
		// GoogleDriveActivity, in both cases after dismissing the progress dialog in holder.
		switch(this.mode)
		{
			case 7:
				((ProgressDialog) this.holder).dismiss();
				Log.e("DropBoxActivity", "Failed to download file.", e);
				Toast.makeText((DropBoxActivity) this.source, "An error has occurred", Toast.LENGTH_SHORT).show();
				return;

		}
		((ProgressDialog) this.holder).dismiss();
		Log.e("GoogleDriveActivity", "Failed to download file.", e);
		Toast.makeText((GoogleDriveActivity) this.source, "An error has occurred", Toast.LENGTH_SHORT).show();
	}

	public void callBack(File file)
	{
		// Mode 7 opens the file from DropBoxActivity and every other mode from
		// GoogleDriveActivity; a null file only dismisses the dialog.
		if(this.mode != 7)
		{
			((ProgressDialog) this.holder).dismiss();
			if(file != null)
			{
				GoogleDriveActivity activity = (GoogleDriveActivity) this.source;
				String filename = file.getName();
				String baseName = new File(filename).getName();
				int dot = baseName.lastIndexOf('.');
				// Everything after the last dot, compared without case, picks the viewer: pdf, rtf
				// and csv get their own activities and anything else, including names with no dot
				// such as "notes", goes to DocumentReadActivity.
				String ext = dot == -1 ? "" : baseName.substring(dot + 1);
				Intent intentRead = ext.equalsIgnoreCase("pdf") ? new Intent(activity, PDFViewActivity.class) : (ext.equalsIgnoreCase("rtf") ? new Intent(activity, RtfFileViewActivity.class) : (ext.equalsIgnoreCase("csv") ? new Intent(activity, CSVFileViewerActivity.class) : new Intent(activity, DocumentReadActivity.class)));
				intentRead.putExtra("path", file.getPath());
				intentRead.putExtra("filename", file.getName());
				activity.startActivity(intentRead);
				return;
			}
			return;
		}
		((ProgressDialog) this.holder).dismiss();
		if(file != null)
		{
			DropBoxActivity activity = (DropBoxActivity) this.source;
			String filename = file.getName();
			String baseName = new File(filename).getName();
			int dot = baseName.lastIndexOf('.');
			String ext = dot == -1 ? "" : baseName.substring(dot + 1);
			Intent intentRead = ext.equalsIgnoreCase("pdf") ? new Intent(activity, PDFViewActivity.class) : (ext.equalsIgnoreCase("rtf") ? new Intent(activity, RtfFileViewActivity.class) : (ext.equalsIgnoreCase("csv") ? new Intent(activity, CSVFileViewerActivity.class) : new Intent(activity, DocumentReadActivity.class)));
			intentRead.putExtra("path", file.getPath());
			intentRead.putExtra("filename", file.getName());
			activity.startActivity(intentRead);
		}
	}

	@Override
	public void consume(ParsableByteArray data)
	{
		// The first byte must be 0 and the next must have its top bit set; otherwise the section
		// is ignored.
		if(data.readUnsignedByte() != 0)
		{
			return;
		}
		if((data.readUnsignedByte() & 128) == 0)
		{
			return;
		}
		data.skipBytes(6);
		// Each entry is 4 bytes, and integer division drops any tail; 14 remaining bytes give 3
		// entries with 2 bytes left unread.
		int programCount = (data.limit - data.position) / 4;
		for(int i = 0; i < programCount; i++)
		{
			// Each entry is copied into the 4-byte scratch bit array from the constructor and read
			// as a 16-bit number, 3 skipped bits and a 13-bit pid.
			data.readBytes(0, 4, ((ParsableBitArray) holder).data);
			((ParsableBitArray) holder).setPosition(0);
			int programNumber = ((ParsableBitArray) holder).readBits(16);
			((ParsableBitArray) holder).skipBits(3);
			// Entries numbered 0 carry no pid to register, so their 13 bits are skipped.
			if(programNumber == 0)
			{
				((ParsableBitArray) holder).skipBits(13);
			}
			else
			{
				int pid = ((ParsableBitArray) holder).readBits(13);
				// A pid gets a reader only once; repeated sections do not replace readers or raise
				// sectionsCount again.
				if(((TsPayloadManager) source).tsPayloadReaders.get(pid) == null)
				{
					TsPayloadManager manager = (TsPayloadManager) source;
					manager.tsPayloadReaders.put(pid, new PesReader(new SectionReader(manager, pid)));
					((TsPayloadManager) source).sectionsCount++;
				}
			}
		}
		TsPayloadManager manager = (TsPayloadManager) source;
		// Unless the manager is in mode 2, the reader stored under key 0 is removed once the
		// entries are processed.
		if(manager.mode != 2)
		{
			manager.tsPayloadReaders.remove(0);
		}
	}

	/**
	 * holder must be a Context, as the non-13 TableView constructor provides.
	 */
	public void showToast(String s)
	{
		Toast.makeText((Context) this.holder, s, Toast.LENGTH_SHORT).show();
	}

	public DocumentHelper(TsPayloadManager manager)
	{
		mode = 23;
		source = manager;
		// The 4-byte array matches one table entry, so consume can refill it for each entry.
		holder = new ParsableBitArray(new byte[4], 2, null);
	}

	public DocumentHelper(SeekMap seekMap, int i)
	{
		this(seekMap);
		mode =21;
	}

	public DocumentHelper(SeekMap seekMap)
	{
		mode = 21;
		holder=seekMap;
		// The empty scratch array is resized by each seekToTimeUs call.
		source=new ParsableByteArray();
	}

	@Override
	public void init(SeekMap seekMap, ExtractorOutput output, TrackIdGenerator idGenerator)
	{
	}

	@Override
	public f_2 seekToTimeUs(ExtractorInput input, long videoPosition)
	{
		long videoStartOffset = input.getPosition();
		// Reads at most 20000 bytes; with length 15000 and position 1000, it reads 14000.
		int searchBufferSize = (int)Math.min(20000L, input.getLength() - videoStartOffset);
		((ParsableByteArray)source).reset(searchBufferSize);
		input.readFully(0, searchBufferSize, ((ParsableByteArray)source).data);

		int searchPosition = -1;
		int searchEndPosition = -1;
		// This value marks "no candidate yet" and is also the timestamp value the scan skips.
		long nextScrCandidateTimeUs = -9223372036854775807L;

		ParsableByteArray scratch =(ParsableByteArray)source;
		while(true)
		{

			int limit = scratch.limit;
			int position = scratch.position;
			if((limit - position) >= 4)
			{
				// Advances one byte at a time until a start code equal to 442 is found.
				if(TsUtil.readStartCode(scratch.position, scratch.data) != 442)
				{
					scratch.skipBytes(1);
				}
				else
				{
					scratch.skipBytes(4);
					long scr = s3_2.c(scratch);
					if(scr != -9223372036854775807L)
					{
						long scrTimeUs = ((SeekMap)holder).getTimeUs(scr);
						if(scrTimeUs > videoPosition)
						{
							return nextScrCandidateTimeUs == -9223372036854775807L ? new f_2(-1, scrTimeUs, videoStartOffset) : f_2.b(((videoStartOffset + searchEndPosition)));
						}
						if (100000 + scrTimeUs > videoPosition)
						{
							return f_2.b(((videoStartOffset + scratch.position)));
						}
						// Offsets are relative to videoStartOffset, which is added back when a
						// result is built.
						searchEndPosition = scratch.position;
						nextScrCandidateTimeUs = scrTimeUs;
					}
					// Captures the limit so that leaving through toPackEnd moves past all
					// remaining data and ends the scan.
					int i = scratch.limit;
					// Leaving through keepPosition stops at the next start code; otherwise the pack is skipped to the end.
					keepPosition:
					{
						toPackEnd:
						{
							if(i - scratch.position >= 10)
							{
								scratch.skipBytes(9);
								// The low 3 bits of the tenth header byte give the stuffing length
								// to skip.
								int stuffingLength = scratch.readUnsignedByte() & 7;
								if(scratch.limit - scratch.position >= stuffingLength)
								{
									scratch.skipBytes(stuffingLength);
									if (scratch.limit - scratch.position >= 4)
									{
										if (TsUtil.readStartCode(scratch.position, scratch.data) == 443)
										{
											scratch.skipBytes(4);
											int systemHeaderLength = scratch.readUnsignedShort();
											if (scratch.limit - scratch.position < systemHeaderLength)
											{
												// A system header longer than the buffered data ends
												// the scan at the buffer limit.
												break toPackEnd;
											}
											scratch.skipBytes(systemHeaderLength);
										}
										while (true)
										{
											int innerLimit = scratch.limit;
											int innerPosition = scratch.position;
											int startCode;
											// Stops at the next pack (442), at code 441 or at
											// bytes without the 00 00 01 prefix, leaving the
											// position there for the outer loop.
											if ((innerLimit - innerPosition) < 4 || (startCode = TsUtil.readStartCode(scratch.position, scratch.data)) == 442 || startCode == 441 || startCode >>> 8 != 1)
											{
												break keepPosition;
											}
											scratch.skipBytes(4);
											if (scratch.limit - scratch.position < 2)
											{
												// Too few bytes for a length field: this breaks the
												// inner loop and falls through to the buffer limit.
												break;
											}
											int pesPacketLength = scratch.readUnsignedShort();
											// Clamping keeps a packet length that runs past the
											// buffer from moving the position beyond the limit.
											scratch.setPosition(Math.min(scratch.limit, scratch.position + pesPacketLength));
										}
									}
								}
							}
						}
						scratch.setPosition(i);
					}
					// The position after this pack is kept as the offset for the end-of-buffer
					// result.
					searchPosition = scratch.position;
				}

			}
			else
			{
				break;
			}
		}

		if(nextScrCandidateTimeUs != -9223372036854775807L )
		{
			// The buffer ran out with only earlier timestamps found, so the last candidate's time
			// and the end of its pack are returned with -2.
			return new f_2(-2, nextScrCandidateTimeUs, videoStartOffset + searchPosition);
		}

		return f_2.e;
	}
}
