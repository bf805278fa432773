/*
 * Keeps three untyped slots whose meaning is set by the constructor used, and each method casts
 * them to the types that constructor stored, so a method works only on an instance built for it.
 * The roles are a byte-stream decryptor keyed from a password and a 12-byte header, a list that
 * merges runs of strings and floats, reflective method lookup and invocation, collection of
 * cross-reference sections by offset that are then merged along their Prev links, per-field value
 * lists written to a target, page annotation placement with rotation, and a binder call that
 * fetches an auth token. For cross-references the order is addObjectOffset before each
 * putXrefEntry, then one buildXrefChain call, then getEntries.
 */
package app.support;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.bumptech.glide.Preconditions;
import com.google.android.gms.auth.TokenData;

import pdfobjects.ObjectKey;
import pdfobjects.PdfBaseObject;
import pdfobjects.PdfDictionary;
import pdfobjects.PdfName;
import pdfobjects.PdfNumber;

import pdfpage.PageTransform;
import pdfpage.PdfException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import pdfxref.XRefEntry;

import kotlin.DocumentState;
import kotlin.PageContext;
import pdfwriter.PdfAnnotation;
import kotlin.PdfArray;
import kotlin.PdfKeys;
import kotlin.PdfNode;
import kotlin.PdfRect;
import kotlin.PdfResources;

import fieldvalues.FieldAccessor;
import fieldvalues.FieldEntry;
import fieldvalues.FieldMap;

import logging.LogHelper;

import helpers.ArrayHelper;

import zip.CryptoException;
import cipher.CipherState;
import transform.ByteTransformer;
import conversion.Converter;
import zipheader.EncryptionHeader;
import authservice.AuthVersion;
import authservice.AuthManagerStub;
import authservice.AuthManagerProxy;
import authservice.TransactionCodes;
import authstatus.StatusCodes;

public final class ObjectHolder implements ByteTransformer {
   /**
    * Final slot: the item list, offset-to-section map, encryption header, FieldMap, DocumentState,
    * required return type or account, depending on the constructor.
    */
   public final Object objectContainer1;
   /**
    * Mutable slot: last string appended, current cross-reference section, CRC bytes, pending
    * annotation list, method name or scope.
    */
   public Object objectContainer2;
   /**
    * Mutable slot: last float appended, merged cross-reference result, CipherState, deferred
    * annotations, value destination, parameter types or options.
    */
   public Object objectContainer3;

   /**
    * Mode 4 builds the offset-to-section map used by the cross-reference methods; any other mode
    * builds the list that addFloat and appendString fill.
    */
   public ObjectHolder(int mode) {
      if (mode != 4) {
         this.objectContainer1 = new ArrayList();
         return;
      }
      this.objectContainer1 = new HashMap();
      this.objectContainer2 = null;
      this.objectContainer3 = null;
   }

   @Override
   public final int decrypt(int start, int length, byte[] buffer) throws CryptoException {
      if (start < 0 || length < 0) {
         throw new CryptoException("one of the input parameters were null in standard decrpyt data");
      }
      int index = start;
      while (index < start + length) {
         try {
            int value = buffer[index] & 0xff;
            CipherState state = (CipherState) this.objectContainer3;
            // The keystream byte is bits 8 to 15 of temp * (temp ^ 1), where temp is the third key
            // with bit 1 forced on.
            int temp = state.keys[2] | 2;
            byte plain = (byte) ((value ^ (byte) (temp * (temp ^ 1) >>> 8)) & 0xff);
            // Keys advance on the plaintext byte, so bytes must go through in stream order exactly
            // once or every later byte decrypts wrongly.
            state.updateKeys(plain);
            buffer[index] = plain;
            index++;
         } catch (Exception e) {
            // An index past the buffer end also lands here and surfaces as a CryptoException.
            throw new CryptoException(e);
         }
      }
      return length;
   }

   /**
    * Merges consecutive floats into one list entry: adding 2 and then 3 leaves a single 5. A zero
    * is ignored, and clearing the string slot makes the next appendString start a new entry.
    */
   public final void addFloat(float value) {
      if (value != 0.0F) {
         Float current = (Float) this.objectContainer3;
         Object items = this.objectContainer1;
         if (current != null) {
            Float sum = new Float(current.floatValue() + value);
            this.objectContainer3 = sum;
            // When the running sum returns to zero, as with 2 followed by -2, the entry is removed
            // instead of being kept as 0.
            if (sum.floatValue() != 0.0F) {
               ArrayList list = (ArrayList) items;
               list.set(list.size() - 1, (Float) this.objectContainer3);
            } else {
               ArrayList list = (ArrayList) items;
               list.remove(list.size() - 1);
            }
         } else {
            Float added = new Float(value);
            this.objectContainer3 = added;
            ((ArrayList) items).add(added);
         }
         this.objectContainer2 = null;
      }
   }

   /**
    * Concatenates consecutive strings into the last list entry, so "ab" then "cd" yields one entry
    * "abcd"; an empty string changes nothing.
    */
   public final void appendString(String text) {
      if (text.length() > 0) {
         String current = (String) this.objectContainer2;
         ArrayList list = (ArrayList) this.objectContainer1;
         if (current != null) {
            String joined = ArrayHelper.concat(new StringBuilder(), (String) this.objectContainer2, text);
            this.objectContainer2 = joined;
            list.set(list.size() - 1, joined);
         } else {
            this.objectContainer2 = text;
            list.add(text);
         }
         // Clearing the float slot makes the next addFloat start a fresh entry instead of summing
         // into this string's position.
         this.objectContainer3 = null;
      }
   }

   /**
    * Adds the node and then, depth first in kid order, each kid not flagged used together with
    * that kid's own subtree; the node passed in is added even when it is flagged used.
    */
   public final void collectChildren(PdfNode node) {
      ((ArrayList) this.objectContainer2).add(node);
      ArrayList children = node.kids;
      if (children != null) {
         for (int i = 0; i < children.size(); ++i) {
            PdfNode child = (PdfNode) children.get(i);
            if (!child.used) {
               this.collectChildren(child);
            }
         }
      }
   }

   /**
    * Looks up a method by the stored name and parameter types and returns null when no name is
    * stored, the method is absent or not public, or its return type cannot be assigned to the
    * required type in the first slot. For example, a required CharSequence accepts a method
    * returning String.
    */
   public final Method findMethod(Class type) {
      String methodName = (String) this.objectContainer2;
      Method method = null;
      if (methodName != null) {
         Class[] parameterTypes = (Class[]) this.objectContainer3;
         Method candidate;
         try {
            candidate = type.getMethod(methodName, parameterTypes);
            // only public methods are accepted
            if ((candidate.getModifiers() & 1) == 0) {
               candidate = null;
            }
         } catch (NoSuchMethodException e) {
            candidate = null;
         }

         if (candidate != null) {
            Class returnType = (Class) this.objectContainer1;
            if (returnType != null && !returnType.isAssignableFrom(candidate.getReturnType())) {
               // Reached only on a return-type mismatch, while method is still null.
               return method;
            }
         }
         method = candidate;
      }

      return method;
   }

   /**
    * Returns the merged object table after buildXrefChain, or null if that has not run.
    */
   public final HashMap getEntries() {
      XRefEntry resolved = (XRefEntry) this.objectContainer3;
      return resolved == null ? null : resolved.xrefTable;
   }

   /**
    * Unlike invokeQuietly, a missing method raises AssertionError, and a failure inside the target
    * is rethrown as the InvocationTargetException itself, undeclared, not its cause.
    */
   public final Object invokeMethod(Object[] args, Object target) {
      Method method = this.findMethod(target.getClass());
      if (method == null) {
         throw new AssertionError("Method " + (String) this.objectContainer2 + " not supported for object " + target);
      }
      try {
         return method.invoke(target, args);
      } catch (IllegalAccessException e) {
         AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
         error.initCause(e);
         throw error;
      } catch (InvocationTargetException e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Does nothing when the method is missing. A RuntimeException thrown by the target passes
    * through unchanged, while any other throwable from the target is wrapped in an AssertionError.
    */
   public final void invokeQuietly(Object[] args, Object target) {
      Method method = this.findMethod(target.getClass());
      if (method != null) {
         try {
            method.invoke(target, args);
         } catch (IllegalAccessException e) {
         } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
               throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
         }
      }
   }

   /**
    * Starts a new cross-reference section at this offset and makes it current for putXrefEntry; a
    * second section at the same offset replaces the first in the map.
    */
   public final void addObjectOffset(long offset, int type) {
      XRefEntry entry = new XRefEntry();
      this.objectContainer2 = entry;
      ((Map) this.objectContainer1).put(offset, entry);
      ((XRefEntry) this.objectContainer2).xrefType = type;
   }

   /**
    * Appends a value to the list kept for this field. The first call fixes the component type, and
    * a later call with a different Class fails checkArgument with IllegalArgumentException.
    */
   public final void addFieldValue(Field field, Class type, Serializable value) {
      Map fieldValues = (Map) this.objectContainer2;
      FieldEntry entry = (FieldEntry) fieldValues.get(field);
      if (entry == null) {
         entry = new FieldEntry(type);
         fieldValues.put(field, entry);
      }

      Preconditions.checkArgument(type == entry.componentType);
      entry.values.add(value);
   }

   /**
    * Sorts pending annotations: those placed on a later page go to the deferred list, the rest
    * register their templates and top-level fields, have Rect rotated and are written to the body.
    * Returns the references of entries flagged as annotations, in pending order.
    */
   public final PdfArray renderAnnotations(PageTransform transform, PageContext context) {
      PdfArray array = new PdfArray();
      // Only 90, 180 and 270 change Rect; 0, or any value such as -90 that the remainder leaves
      // unmatched, keeps it as stored.
      int rotation = transform.getRotation() % 360;
      int pageNumber = context.currentPageNumber;

      for (int i = 0; i < ((ArrayList) this.objectContainer2).size(); ++i) {
         PdfAnnotation annot = (PdfAnnotation) ((ArrayList) this.objectContainer2).get(i);
         if (annot.placeInPage > pageNumber) {
            // belongs to a later page, kept for then
            ((ArrayList) this.objectContainer3).add(annot);
         } else {
            if (annot.formField) {
               if (!annot.used) {
                  HashSet templates = annot.templates;
                  if (templates != null) {
                     ((DocumentState) this.objectContainer1).templates.addAll(templates);
                  }
               }

               // Only a field without a parent is listed, so kids are reached through their
               // top-level field.
               PdfNode field = (PdfNode) annot;
               if (field.parent == null) {
                  DocumentState state = (DocumentState) this.objectContainer1;
                  PdfResources reference = field.getReference();
                  state.fields.add(reference);
               }
            }

            if (annot.annotation) {
               array.add(annot.getReference());
               if (!annot.used) {
                  PdfKeys rectKey = PdfKeys.RECT;
                  PdfArray rectArray = annot.getAsArray(rectKey);
                  PdfRect rect;
                  // A four-number Rect gives both corners; otherwise only its first two numbers
                  // are read.
                  if (rectArray.size() == 4) {
                     rect = new PdfRect((float) rectArray.getNumberAt(0).value, (float) rectArray.getNumberAt(1).value,
                           (float) rectArray.getNumberAt(2).value, (float) rectArray.getNumberAt(3).value);
                  } else {
                     rect = new PdfRect((float) rectArray.getNumberAt(0).value, (float) rectArray.getNumberAt(1).value);
                  }

                  float left = rect.left;
                  float bottom = rect.bottom;
                  float right = rect.right;
                  float top = rect.top;
                  PdfRect rotated;
                  if (rotation != 90) {
                     if (rotation == 180) {
                        // Example with width 600 and height 800: Rect 100,200,300,400 becomes
                        // 300,400,500,600.
                        rotated = new PdfRect(transform.width - right, transform.height - top, transform.width - left, transform.height - bottom);
                        annot.put(rectKey, rotated);
                     } else if (rotation == 270) {
                        rotated = new PdfRect(top, transform.width - right, bottom, transform.width - left);
                        annot.put(rectKey, rotated);
                     }
                  } else {
                     // Example with height 800: Rect 100,200,300,400 becomes 400,300,600,100.
                     rotated = new PdfRect(transform.height - top, right, transform.height - bottom, left);
                     annot.put(rectKey, rotated);
                  }
               }
            }

            // The used flag stops a repeated call from rotating Rect again or writing the object
            // twice, and it is set before writing. A write failure is rethrown as the unchecked
            // PdfException.
            if (!annot.used) {
               annot.markUsed();

               try {
                  context.addToBody(annot, annot.getReference());
               } catch (IOException e) {
                  throw new PdfException(e);
               }
            }
         }
      }

      return array;
   }

   /**
    * Runs once with the final startxref offset. It walks Prev links back from that section,
    * reverses them so the oldest comes first, and then merges trailers and tables in that order,
    * so a newer section's entry replaces an older one for the same object key. A second call only
    * logs a warning.
    */
   public final void buildXrefChain(long startXrefOffset) {
      if (this.objectContainer3 != null) {
         Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.");
         return;
      }
      XRefEntry resolved = new XRefEntry();
      this.objectContainer3 = resolved;
      resolved.trailer = new PdfDictionary();
      Map xrefObjects = (Map) this.objectContainer1;
      XRefEntry entry = (XRefEntry) xrefObjects.get(startXrefOffset);
      ArrayList offsets = new ArrayList();
      if (entry != null) {
         ((XRefEntry) this.objectContainer3).xrefType = entry.xrefType;
         offsets.add(Long.valueOf(startXrefOffset));

         // follow the 'Prev' links, stopping on a missing entry or a loop
         while (true) {
            PdfDictionary trailer = entry.trailer;
            if (trailer != null) {
               PdfBaseObject prev = trailer.getItem(PdfName.PREV);
               long prevOffset;
               if (prev instanceof PdfNumber) {
                  prevOffset = ((PdfNumber) prev).longValue();
               } else {
                  prevOffset = -1L;
               }

               // A missing or non-numeric Prev gives -1 and ends the walk.
               if (prevOffset != -1L) {
                  entry = (XRefEntry) xrefObjects.get(prevOffset);
                  if (entry == null) {
                     Log.w("PdfBox-Android", "Did not found XRef object pointed to by 'Prev' key at position " + prevOffset);
                  } else {
                     offsets.add(Long.valueOf(prevOffset));
                     // Caps the walk at the number of known sections: with 3 sections it stops
                     // once 3 offsets are collected, even if Prev points back to one already
                     // visited.
                     if (offsets.size() < xrefObjects.size()) {
                        continue;
                     }
                  }
               }
            }

            Collections.reverse(offsets);
            break;
         }
      } else {
         Log.w("PdfBox-Android", "Did not found XRef object at specified startxref position " + startXrefOffset);
         // Without a valid start, every section is merged in ascending offset order, so the one at
         // the highest offset wins on a shared key.
         offsets.addAll(xrefObjects.keySet());
         Collections.sort(offsets);
      }

      for (Long offset : (ArrayList<Long>) offsets) {
         XRefEntry current = (XRefEntry) xrefObjects.get(offset);
         PdfDictionary trailer = current.trailer;
         if (trailer != null) {
            ((XRefEntry) this.objectContainer3).trailer.addAll(trailer);
         }

         ((XRefEntry) this.objectContainer3).xrefTable.putAll(current.xrefTable);
      }
   }

   /**
    * Turns each collected list into an array of its component type. Entries from the first
    * FieldMap are put into the destination, which must then be a Map; entries from the second,
    * filled by addFieldValue, are set on the destination object's fields.
    */
   public final void applyValues() {
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.objectContainer1).entrySet()) {
         Map destination = (Map) this.objectContainer3;
         Object key = entry.getKey();
         FieldEntry value = (FieldEntry) entry.getValue();
         destination.put(key, Converter.toArray(value.values, value.componentType));
      }
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.objectContainer2).entrySet()) {
         Field key = (Field) entry.getKey();
         Object destination = this.objectContainer3;
         FieldEntry value = (FieldEntry) entry.getValue();
         FieldAccessor.setFieldValue(key, destination, Converter.toArray(value.values, value.componentType));
      }
   }

   /**
    * Records the offset of one object in the section opened by the last addObjectOffset; before
    * any section exists the entry is dropped with a warning.
    */
   public final void putXrefEntry(ObjectKey objectKey, long offset) {
      XRefEntry xRefEntry = (XRefEntry) this.objectContainer2;
      if (xRefEntry == null) {
         Log.w("PdfBox-Android", "Cannot add XRef entry for '" + objectKey.number + "' because XRef start was not signalled.");
         return;
      }
      xRefEntry.xrefTable.put(objectKey, offset);
   }

   /**
    * Calls the auth service over the binder, using the in-process stub when one exists and a proxy
    * otherwise. It returns TokenData when the reply carries it and otherwise maps the error string
    * to an exception.
    */
   public final TokenData fetchToken(IBinder binder) throws RemoteException, IOException, AuthException {
      int version = AuthVersion.VERSION;
      TokenData tokenData = null;
      AuthManagerStub service;
      if (binder == null) {
         service = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
         service = local instanceof AuthManagerStub ? (AuthManagerStub) local : new AuthManagerProxy(binder);
      }
      Parcelable account = (Account) this.objectContainer1;
      String scope = (String) this.objectContainer2;
      Bundle options = (Bundle) this.objectContainer3;
      AuthManagerProxy proxy = (AuthManagerProxy) service;
      Parcel request = proxy.obtainParcel();
      int code = TransactionCodes.CODE;
      // Each nullable argument is preceded by a 0 or 1 presence flag, and the remote side reads
      // account, scope and options in exactly this order.
      if (account == null) {
         request.writeInt(0);
      } else {
         request.writeInt(1);
         account.writeToParcel(request, 0);
      }
      request.writeString(scope);
      if (options == null) {
         request.writeInt(0);
      } else {
         request.writeInt(1);
         options.writeToParcel(request, 0);
      }
      // The request is recycled in every case; the reply is recycled on a RuntimeException, or
      // else after the result bundle has been read from it.
      Parcel reply = Parcel.obtain();
      try {
         proxy.remote.transact(5, request, reply, 0);
         // Rethrows any exception the remote side wrote into the reply before the result is read.
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }
      Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
      Bundle result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
      reply.recycle();
      if (result == null) {
         LogHelper logger = AuthUtil.LOGGER;
         Object[] args = {"Binder call returned null."};
         Log.w((String) logger.tag, logger.format("GoogleAuthUtil", args));
         throw new IOException("Service unavailable.");
      }
      // The class loader is set so the parcelled TokenData can be unparcelled from the bundle.
      result.setClassLoader(TokenData.class.getClassLoader());
      Bundle tokenDetails = result.getBundle("tokenDetails");
      if (tokenDetails != null) {
         tokenDetails.setClassLoader(TokenData.class.getClassLoader());
         tokenData = (TokenData) tokenDetails.getParcelable("TokenData");
      }
      if (tokenData != null) {
         return tokenData;
      }
      // The error string is matched against each known status code's string, and the last match
      // wins; an unknown string leaves status 0.
      String error = result.getString("Error");
      Intent recoveryIntent = (Intent) result.getParcelable("userRecoveryIntent");
      int[] statuses = StatusCodes.all();
      int status = 0;
      for (int candidate : statuses) {
         if (StatusCodes.code(candidate).equals(error)) {
            status = candidate;
         }
      }
      // A status that matches any of these values is treated as recoverable by the user and ends
      // in RecoverableAuthException carrying the recovery intent.
      boolean recoverable = ArrayHelper.matches(9, status) || ArrayHelper.matches(18, status)
            || ArrayHelper.matches(21, status) || ArrayHelper.matches(22, status) || ArrayHelper.matches(13, status)
            || ArrayHelper.matches(24, status) || ArrayHelper.matches(2, status) || ArrayHelper.matches(29, status)
            || ArrayHelper.matches(30, status) || ArrayHelper.matches(31, status) || ArrayHelper.matches(32, status)
            || ArrayHelper.matches(33, status) || ArrayHelper.matches(34, status) || ArrayHelper.matches(36, status)
            || ArrayHelper.matches(28, status) || ArrayHelper.matches(35, status);
      if (!recoverable) {
         // Among statuses that are not recoverable, these three raise IOException and any other
         // raises AuthException, both carrying the error string.
         if (ArrayHelper.matches(6, status) || ArrayHelper.matches(7, status) || ArrayHelper.matches(8, status)) {
            throw new IOException(error);
         }
         throw new AuthException(error);
      }
      LogHelper logger = AuthUtil.LOGGER;
      Object[] args = new Object[1];
      String statusName = StatusCodes.name(status);
      // The extra 31 in the capacity is the length of the fixed prefix.
      args[0] = new StringBuilder(statusName.length() + 31).append("isUserRecoverableError status: ").append(statusName).toString();
      Log.w((String) logger.tag, logger.format("GoogleAuthUtil", args));
      throw new RecoverableAuthException(recoveryIntent, error);
   }

   /**
    * Prepares decryption: three fixed starting key words are updated with each password character
    * and then with the 12 decrypted header bytes. After that, decrypt continues the same key
    * stream.
    */
   public ObjectHolder(EncryptionHeader header, byte[] headerBytes) throws CryptoException {
      this.objectContainer2 = new byte[4];
      if (header == null) {
         throw new CryptoException("one of more of the input parameters were null in StandardDecryptor");
      }
      this.objectContainer1 = header;
      CipherState state = new CipherState();
      this.objectContainer3 = state;
      byte[] crc = header.crc;
      byte[] crcBytes = (byte[]) this.objectContainer2;
      crcBytes[3] = (byte) (crc[3] & 255);
      byte crcByte = crc[3];
      byte second = crcBytes[2] = (byte) (crcByte >> 8 & 255);
      byte third = crcBytes[1] = (byte) (crcByte >> 16 & 255);
      byte fourth = (byte) (crcByte >> 24 & 255);
      int count = 0;
      crcBytes[0] = fourth;
      if (second > 0 || third > 0 || fourth > 0) {
         throw new IllegalStateException("Invalid CRC in File Header");
      }
      char[] password = header.password;
      // A null or empty password fails before any key is set.
      if (password == null || password.length <= 0) {
         throw new CryptoException("Wrong password!", 0);
      }
      int[] keys = state.keys;
      keys[0] = 305419896;
      keys[1] = 591751049;
      keys[2] = 878082192;
      for (int i = 0; i < password.length; i++) {
         // Only the low 8 bits of each character are used, so characters above 0xFF lose their
         // high byte.
         state.updateKeys((byte) (password[i] & 255));
      }

      // run the 12 header bytes through the cipher
      try {
         byte current = headerBytes[0];
         while (count < 12) {
            CipherState cipher = (CipherState) this.objectContainer3;
            int temp = cipher.keys[2] | 2;
            // Header bytes go through the same step as decrypt, with the keys updated by each
            // decrypted byte; a header shorter than 12 bytes fails and is wrapped in
            // CryptoException.
            cipher.updateKeys((byte) ((byte) (temp * (temp ^ 1) >>> 8) ^ current));
            // The check skips reading index 12 after the last byte is used.
            if (++count != 12) {
               current = headerBytes[count];
            }
         }
      } catch (Exception e) {
         throw new CryptoException(e);
      }
   }

   /**
    * Sets up applyValues: two empty FieldMaps to collect into and the object that receives the
    * arrays.
    */
   public ObjectHolder(Object destination) {
      this.objectContainer1 = new FieldMap();
      this.objectContainer2 = new FieldMap();
      this.objectContainer3 = destination;
   }

   /**
    * Serves findMethod, with the return type, name and parameter types, and fetchToken, with the
    * account, scope and options.
    */
   public ObjectHolder(Object container1, String container2, Cloneable container3) {
      this.objectContainer1 = container1;
      this.objectContainer2 = container2;
      this.objectContainer3 = container3;
   }

   /**
    * Starts the merged list with text as its first entry, or empty if text is empty.
    */
   public ObjectHolder(String text) {
      this.objectContainer1 = new ArrayList();
      this.appendString(text);
   }

   /**
    * Sets up renderAnnotations: pending and deferred annotation lists, plus document state for
    * templates and fields.
    */
   public ObjectHolder(PageContext pageContext) {
      this.objectContainer2 = new ArrayList();
      this.objectContainer3 = new ArrayList();
      this.objectContainer1 = new DocumentState(pageContext);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and is never checked at runtime. The declared RuntimeException
      // return type only lets callers write throw sneakyThrow(e); the method never returns
      // normally.
      throw (T) thrown;
   }
}
