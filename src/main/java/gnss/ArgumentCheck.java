/*
 * Static helpers used across the app: argument and range checks, reading unsigned and fixed-point
 * numbers from a ByteBuffer, parsing an AAC AudioSpecificConfig from a BitReader, finding, moving
 * and deleting map files in the app's internal and external files directories, and placing arrows
 * and distance labels along a track. The map-file helpers share one layout: each external files
 * directory and the internal files directory gets a "mapsforge" subdirectory, created on demand by
 * getMapDirs and getInternalMapDir. Instances carry only a kind, which toString uses to choose
 * between getValue() and the default Object text. Subclasses supply findMatches and getValue.
 */
package gnss;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import at.mivania.android.gnss.GnssApp;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ArgumentCheck {
   public static final String[] productTypes = new String[]{"subs", "inapp", "inapp", "inapp"};
   /**
    * Selects the toString output: 14 prints getValue(), and any other value falls back to
    * Object.toString.
    */
   public final int kind;
   public static final int[] aacSampleRates = new int[]{};
   public static final int[] channelConfigs = new int[]{};
   public static final BoundedCache bufferPool = new BoundedCache(10);

   public ArgumentCheck(int kind) {
      this.kind = kind;
   }

   public abstract List findMatches(String key, List candidates);

   public abstract Object getValue();

   /**
    * Reads the 4-bit sampling frequency index. Index 15 means an explicit 24-bit frequency
    * follows, so at least 24 bits must remain. Indexes 13 and 14 are rejected, and 0 to 12 are
    * looked up in aacSampleRates.
    */
   public static int readSamplingFrequency(BitReader reader) throws MediaParseException {
      int index = reader.readBits(4);
      int frequency;
      if (index == 15) {
         if (reader.bitsLeft() < 24) {
            throw MediaParseException.malformed(null, "AAC header insufficient data");
         }

         frequency = reader.readBits(24);
      } else {
         if (index >= 13) {
            throw MediaParseException.malformed(null, "AAC header wrong Sampling Frequency Index");
         }

         frequency = aacSampleRates[index];
      }

      return frequency;
   }

   /**
    * Reads a signed int at the buffer's position, advancing it four bytes, and lifts negatives
    * into 0..2^32-1: e.g. -1 plus 4294967296 gives 4294967295.
    */
   public static long readUInt32(ByteBuffer buffer) {
      long value = buffer.getInt();
      if (value < 0L) {
         value += 4294967296L;
      }

      return value;
   }

   public static long readUInt64(ByteBuffer buffer) {
      // The high word is read first and shifted to bits 32..63. If its top bit is set the shift
      // makes the long negative, so the value cannot fit and it throws rather than return a wrong
      // sign.
      long high = readUInt32(buffer) << 32;
      if (high < 0L) {
         throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
      } else {
         return readUInt32(buffer) + high;
      }
   }

   public static void collectFiles(File dir, ArrayList files) {
      // A null listing, as File.list returns for a missing or unreadable directory, adds nothing.
      // Otherwise each accepted name is appended as a File under dir.
      String[] names = dir.list(new MapFileFilter(1));
      if (names != null) {
         for (String name : names) {
            files.add(new File(dir, name));
         }
      }

   }

   // Places direction arrows and distance labels alternately along the track, every half interval.
   public static double addDistanceMarkers(Context context, List points, double interval, double distance, ArrayList markers, double unitFactor) {
      // Markers are numbered from the start of the whole track, one every half interval: odd
      // numbers get arrows, even numbers get labels. E.g. interval 2 and unitFactor 1000 give step
      // 1000, an arrow at 1000 and a label reading 2 at 2000.
      double halfInterval = interval / 2.0D;
      double step = halfInterval * unitFactor;
      // markerIndex is the last marker already passed, so continuing from an earlier distance does
      // not repeat markers. The returned distance lets a caller chain calls over several point
      // lists.
      int markerIndex = (int)(distance / step);
      LatLonPoint previous = null;

      for (LatLonPoint point : (List<LatLonPoint>) points) {
         if (previous != null) {
            double segmentLength = GeoDistance.between(previous.longitude(), previous.latitude(), point.longitude(), point.latitude());
            double segmentEnd = distance + segmentLength;
            // Every multiple of step in (distance, segmentEnd] gets a marker, so one long segment
            // can hold several. A zero-length segment never enters the loop, so fraction never
            // divides by zero.
            int lastIndex = (int)(segmentEnd / step);

            while (lastIndex > markerIndex) {
               ++markerIndex;
               // offset is how far into this segment the marker lies, and fraction is its share of
               // the segment length, from 0 up to 1.
               double offset = markerIndex * halfInterval * unitFactor - distance;
               double fraction = offset / segmentLength;
               double lat1 = Math.toRadians(previous.latitude());
               double lon1 = Math.toRadians(previous.longitude());
               double lat2 = Math.toRadians(point.latitude());
               double lon2 = Math.toRadians(point.longitude());
               double cosLat1 = Math.cos(lat1);
               double cosLat2 = Math.cos(lat2);
               // The sine of the central angle divides the interpolation weights below, so
               // near-zero angles take the linear branch instead.
               double angle = SphericalMath.centralAngle(previous, point);
               double sinAngle = Math.sin(angle);
               MarkerPosition position;
               if (sinAngle < 1.0E-6D) {
                  // nearly identical points: interpolate linearly
                  double latitude = previous.latitude();
                  double latitudeDelta = (point.latitude() - previous.latitude()) * fraction;
                  double longitude = previous.longitude();
                  double longitudeDelta = (point.longitude() - previous.longitude()) * fraction;
                  position = new MarkerPosition(latitudeDelta + latitude, longitudeDelta + longitude);
               } else {
                  // spherical interpolation along the great circle
                  double weight1 = Math.sin((1.0D - fraction) * angle) / sinAngle;
                  double weight2 = Math.sin(fraction * angle) / sinAngle;
                  double scaled1 = cosLat1 * weight1;
                  double x1 = Math.cos(lon1) * scaled1;
                  double scaled2 = cosLat2 * weight2;
                  // The weighted unit vectors of both endpoints are summed, and atan2 turns the
                  // sum back into latitude and longitude, which keeps the point on the great
                  // circle.
                  double x = Math.cos(lon2) * scaled2 + x1;
                  double y = SharedUtil.sinProductSum(lon2, scaled2, Math.sin(lon1) * scaled1);
                  double latitude = Math.atan2(SharedUtil.sinProductSum(lat2, weight2, Math.sin(lat1) * weight1), Math.sqrt(y * y + x * x));
                  double longitude = Math.atan2(y, x);
                  position = new MarkerPosition(Math.toDegrees(latitude), Math.toDegrees(longitude));
               }

               if (markerIndex % 2 == 1) {
                  // Initial great-circle bearing from previous toward point, which is the arrow's
                  // rotation.
                  double startLat = Math.toRadians(previous.latitude());
                  double startLon = Math.toRadians(previous.longitude());
                  double endLat = Math.toRadians(point.latitude());
                  double deltaLon = Math.toRadians(point.longitude()) - startLon;
                  double y = Math.sin(deltaLon) * Math.cos(endLat);
                  double cosStartLat = Math.cos(startLat);
                  double x1 = Math.sin(endLat) * cosStartLat;
                  double sinStartLat = Math.sin(startLat);
                  double x2 = Math.cos(endLat) * sinStartLat;
                  double bearing = Math.toDegrees(Math.atan2(y, x1 - Math.cos(deltaLon) * x2));
                  // atan2 gives degrees in [-180, 180]. The wrap maps 180 onto -180, e.g. ((360 %
                  // 360) + 360) % 360 - 180 = -180, so the rotation stays in [-180, 180).
                  if (!(bearing >= -180.0D) || !(bearing < 180.0D)) {
                     bearing = ((bearing - -180.0D) % 360.0D + 360.0D) % 360.0D + -180.0D;
                  }

                  DirectionArrow arrow = new DirectionArrow(context, (float)bearing);
                  markers.add(new ArrowMarker(position.latitude, position.longitude, arrow));
               } else {
                  String unit = UnitSettings.getInstance().getDistanceUnit().getSymbol();
                  // The label shows the marker's cumulative distance in the display unit, e.g.
                  // (1000 + 1000) / 1000 = 2, with the unit symbol.
                  markers.add(new DistanceLabel(context, position.latitude, position.longitude, (distance + offset) / unitFactor, unit));
               }
            }

            // distance only advances across segments, so the first point adds nothing and the
            // total carries over to the next segment and to the caller.
            distance = segmentEnd;
         }

         previous = point;
      }

      return distance;
   }

   public static void checkArgument(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   public static void checkNonNegative(int value) {
      if (value < 0) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkNotNull(String message, Object value) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * A negative fromIndex, or a toIndex beyond size, throws IndexOutOfBoundsException naming all
    * three values. An in-bounds but inverted range throws IllegalArgumentException. Equal indexes,
    * an empty range, pass.
    */
   public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex > toIndex) {
            throw new IllegalArgumentException(SharedUtil.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
         }
      } else {
         StringBuilder message = MessageText.builder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ");
         message.append(size);
         throw new IndexOutOfBoundsException(message.toString());
      }
   }

   /**
    * null is ignored, and a failing close is printed and swallowed.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            e.printStackTrace();
            return;
         }
      }

   }

   public static ArrayList getAvailableMapFiles(Context context) {
      ArrayList files = new ArrayList();

      // Failing to scan external storage is logged and skips the remaining external directories,
      // but the internal directory is still scanned and its files come last.
      try {
         File[] dirs = getMapDirs(context);

         for (File dir : dirs) {
            collectFiles(dir, files);
         }
      } catch (Throwable e) {
         Log.e("MapFileProvider", "getAvailableMapFiles", e);
      }

      collectFiles(getInternalMapDir(context), files);
      return files;
   }

   /**
    * Maps a value onto one of the steps 1, 2, 5, 10, 20 or 50 by thresholds: e.g. 120 gives 10,
    * and 500 or more gives 50.
    */
   public static double getRoundedScale(double value) {
      double scale;
      if (value < 25.0D) {
         scale = 1.0D;
      } else if (value < 50.0D) {
         scale = 2.0D;
      } else if (value < 100.0D) {
         scale = 5.0D;
      } else if (value < 250.0D) {
         scale = 10.0D;
      } else if (value < 500.0D) {
         scale = 20.0D;
      } else {
         scale = 50.0D;
      }

      return scale;
   }

   public static File[] getMapDirs(Context context) {
      // Gives one mapsforge subdirectory per external files directory, in the order Android
      // reports them, and creates each one.
      File[] externalDirs = context.getApplicationContext().getExternalFilesDirs(null);
      File[] dirs = new File[externalDirs.length];

      for (int index = 0; index < externalDirs.length; ++index) {
         File dir = new File(externalDirs[index], "mapsforge");
         dirs[index] = dir;
         dir.mkdirs();
      }

      return dirs;
   }

   /**
    * The spacing of a route's distance labels, in the user's distance unit (km, mi or nm), for a
    * route of the given length in metres: a round step that keeps the labels few.
    */
   public static double intervalFor(double totalMetres) {
      // e.g. with a unit whose kilometres field is 1, a 37000 m route gives 37, and
      // getRoundedScale turns that into an interval of 2.
      double metresPerUnit = UnitSettings.getInstance().getDistanceUnit().kilometres * 1000.0D;
      return getRoundedScale(totalMetres / metresPerUnit);
   }

   public static File getMapFile(String name) {
      String fileName = name;
      if (!name.toLowerCase().endsWith("")) {
         fileName = name.concat("");
      }

      return new File(getMapsRoot(), fileName);
   }

   public static File getInternalMapDir(Context context) {
      File dir = new File(context.getFilesDir(), "mapsforge");
      // mkdirs runs on every call and leaves an existing directory alone.
      dir.mkdirs();
      return dir;
   }

   public static ArrayList getExternalMapDirs(Context context) {
      ArrayList dirs = new ArrayList();

      for (File dir : getMapDirs(context)) {
         // Keeps only directories on volumes that are not emulated.
         if (!Environment.isExternalStorageEmulated(dir)) {
            dirs.add(dir);
         }
      }

      return dirs;
   }

   public static File getMapsRoot() {
      File root = new File(GnssApp.getInstance().getFilesDir(), "");

      // Any failure to create the directory is ignored, and the File is returned whether or not it
      // exists.
      try {
         root.mkdirs();
      } catch (Exception e) {
      }

      return root;
   }

   /** The directory of the saved GPX tracks ("gpx" in the app's files), created if missing. */
   public static File getGpxDirectory() {
      File dir = new File(GnssApp.getInstance().getFilesDir(), "gpx");
      dir.mkdirs();
      return dir;
   }

   public static File getMapStorageDir(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("example.mapsforge.prefs", Context.MODE_PRIVATE);
      preferences.edit();
      // The preference defaults to true when absent. The first non-emulated external directory
      // wins, then the first external one. When the preference is off or there are no external
      // directories, the internal map directory is used.
      if (preferences.getBoolean("maps.storage.useSdCard", true)) {
         File[] dirs = getMapDirs(context);

         for (File dir : dirs) {
            if (!Environment.isExternalStorageEmulated(dir)) {
               return dir;
            }
         }

         if (dirs.length > 0) {
            return dirs[0];
         }
      }

      return getInternalMapDir(context);
   }

   /**
    * Collects every ApiFeature in ApiFeature.ALL with this name. An unknown name throws, and the
    * feature counts as supported when any match is supported by the platform or the provider.
    */
   public static boolean isFeatureSupported(String name) {
      FeatureGroup group = Features.defaultGroup;
      Collection features = Collections.unmodifiableSet(ApiFeature.ALL);
      HashSet matches = new HashSet();

      for (Feature feature : (Collection<Feature>) features) {
         if (((ApiFeature) feature).name.equals(name)) {
            matches.add(feature);
         }
      }

      if (matches.isEmpty()) {
         throw new RuntimeException("Unknown feature ".concat(name));
      }

      for (Feature feature : (HashSet<Feature>) matches) {
         ApiFeature apiFeature = (ApiFeature) feature;
         if (apiFeature.isSupportedByPlatform() || apiFeature.isSupportedByProvider()) {
            return true;
         }
      }

      return false;
   }

   public static int moveFiles(ArrayList files, File targetDir, ProgressListener listener) throws IOException {
      // The combined byte length is summed first so that progress can be reported as a share of
      // all files. With an empty list, nothing runs and 0 is returned.
      long totalLength = 0L;

      for (File file : (ArrayList<File>) files) {
         totalLength += file.length();
      }

      int count = 0;
      long copiedLength = 0L;

      for (File file : (ArrayList<File>) files) {
         long length = file.length();
         // Each file is handed to a StreamCopier writing a same-named file in targetDir, with a
         // PartProgress covering this file's slice of the total. The source is then deleted and
         // the overall percentage reported.
         new StreamCopier(new FileInputStream(file), new FileOutputStream(new File(targetDir, file.getName())), file.length(), new PartProgress(listener, copiedLength, totalLength, length), 25);
         copiedLength += file.length();
         file.delete();
         if (listener != null) {
            listener.onProgress(copiedLength * 100.0D / totalLength);
         }

         ++count;
      }

      return count;
   }

   public static void deleteMapFile(Context context, String name) {
      // The external and internal deletions are guarded separately, so a failure in the first
      // still lets the second run. A missing file is simply not deleted.
      try {
         for (File dir : getMapDirs(context)) {
            new File(dir, name).delete();
         }
      } catch (Exception e) {
      }

      try {
         new File(getInternalMapDir(context), name).delete();
      } catch (Exception e) {
      }

   }

   public static double readFixed30(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // The four bytes are combined big-endian whatever the buffer's order and read as a signed
      // 32-bit value, then divided by 2^30 to give a 2.30 fixed-point number, e.g. 0x40000000
      // gives 1.0.
      return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | 0xff00 & bytes[2] << 8 | bytes[3] & 0xff) / 1.073741824E9D;
   }

   /**
    * Each argument is first turned into text, and the args array is overwritten with it. null
    * becomes "null". A throwing toString is logged as a warning and replaced by "<Class@hash threw
    * ExceptionClass>", so a bad argument never makes formatting fail.
    */
   public static String lenientFormat(String template, Object... args) {
      for (int index = 0; index < args.length; ++index) {
         Object arg = args[index];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               String className = arg.getClass().getName();
               String hash = Integer.toHexString(System.identityHashCode(arg));
               String description = new StringBuilder(className.length() + 1 + String.valueOf(hash).length()).append(className).append("@").append(hash).toString();
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
               String exceptionName = e.getClass().getName();
               arg = new StringBuilder(exceptionName.length() + description.length() + 8 + 1).append("<").append(description).append(" threw ").append(exceptionName).append(">").toString();
            }
         }

         args[index] = arg;
      }

      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int argIndex = 0;
      int start = 0;

      while (argIndex < args.length) {
         int placeholder = template.indexOf("", start);
         if (placeholder == -1) {
            break;
         }

         builder.append(template, start, placeholder);
         builder.append(args[argIndex]);
         start = placeholder + 2;
         ++argIndex;
      }

      // Text after the last substituted placeholder is copied whole.
      builder.append(template, start, template.length());
      // arguments without a placeholder are appended in brackets
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);

         for (int index = argIndex + 1; index < args.length; ++index) {
            builder.append(", ");
            builder.append(args[index]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   public static double readFixed16(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // Same big-endian assembly as readFixed30 but divided by 65536, a 16.16 value, e.g.
      // 0x00018000 gives 1.5.
      return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | 0xff00 & bytes[2] << 8 | bytes[3] & 0xff) / 65536.0D;
   }

   public static AacConfig readAudioSpecificConfig(BitReader reader, boolean parseSpecificConfig) throws MediaParseException {
      // Object type 31 is an escape: six more bits plus 32 give the real type.
      int objectType = reader.readBits(5);
      if (objectType == 31) {
         objectType = reader.readBits(6) + 32;
      }

      int sampleRate = readSamplingFrequency(reader);
      int channelConfig = reader.readBits(4);
      // codecs is built from the first object type, before any extension below replaces it.
      String codecs = SharedUtil.withNumber(objectType, "");
      int extensionObjectType = 22;
      // Types 5 and 29 signal an extension: a second sampling frequency replaces the first, and a
      // new object type follows, with its own channel configuration when that type is 22.
      if (objectType == 5 || objectType == 29) {
         sampleRate = readSamplingFrequency(reader);
         int nextType = reader.readBits(5);
         objectType = nextType == 31 ? reader.readBits(6) + 32 : nextType;
         if (objectType == 22) {
            channelConfig = reader.readBits(4);
         }
      }

      // With parseSpecificConfig set, only the listed object types are accepted. The
      // GASpecificConfig bits are then consumed in stream order: frameLengthFlag, an optional
      // 14-bit core coder delay, the extension flag, and for some types further fields.
      if (parseSpecificConfig) {
         switch (objectType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
               break;
            default:
               throw MediaParseException.unsupported("Unsupported audio object type: " + objectType);
         }

         if (reader.readBit()) {
            LogUtil.warn("", "Unexpected frameLengthFlag = 1");
         }

         if (reader.readBit()) {
            reader.skipBits(14);
         }

         boolean extensionFlag = reader.readBit();
         // A channel configuration of 0 is not supported here and throws before any more bits are
         // read.
         if (channelConfig == 0) {
            throw new UnsupportedOperationException();
         }

         if (objectType == 6) {
            reader.skipBits(3);
         } else if (objectType == 20) {
            objectType = 20;
            reader.skipBits(3);
         }

         if (extensionFlag) {
            if (objectType == 22) {
               reader.skipBits(16);
            } else {
               extensionObjectType = objectType;
            }

            if (extensionObjectType == 17 || extensionObjectType == 19 || extensionObjectType == 20 || extensionObjectType == 23) {
               reader.skipBits(3);
            }

            reader.skipBits(1);
         }

         switch (objectType) {
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
               int epConfig = reader.readBits(2);
               if (epConfig == 2 || epConfig == 3) {
                  throw MediaParseException.unsupported("Unsupported epConfig: " + epConfig);
               }
               break;
            default:
               break;
         }
      }

      // channelConfig indexes channelConfigs, and an entry of -1 is reported as malformed.
      int channelCount = channelConfigs[channelConfig];
      if (channelCount == -1) {
         throw MediaParseException.malformed(null, null);
      } else {
         return new AacConfig(sampleRate, channelCount, codecs);
      }
   }

   /**
    * Sizes the map so expectedSize entries fit under the default 0.75 load factor without
    * rehashing, e.g. 12 gives capacity 17. Below 3 it adds one, and from 2^30 up it uses
    * Integer.MAX_VALUE.
    */
   public static LinkedHashMap newLinkedHashMap(int expectedSize) {
      LinkedHashMap map;
      if (expectedSize < 3) {
         map = new LinkedHashMap(expectedSize + 1);
      } else if (expectedSize < 1073741824) {
         map = new LinkedHashMap((int)((float)expectedSize / 0.75F + 1.0F));
      } else {
         map = new LinkedHashMap(Integer.MAX_VALUE);
      }

      return map;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 14:
         return this.getValue().toString();
      default:
         return super.toString();
      }
   }
}
