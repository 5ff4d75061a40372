// Stand-in for Google Play services' safe-parcel creators, merged into one class that switches on
// kind. Each kind reads back what its class's writeToParcel wrote through app.helpers.ParcelWriter:
// an object header (id 20293 and length), then fields by id; unknown ids are skipped, absent ones
// keep 0, false or null.
package app.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.ads.lite.ConfigParcel;
import app.ads.lite.LiteSdkVersion;
import app.auth.AccountAccessorParcel;
import app.auth.AccountSignInParcel;
import app.auth.ConnectionFlags;
import app.auth.ItemListParcel;
import app.auth.ServiceInfo;
import app.auth.ServiceRequest;
import app.common.ConnectionStatus;
import app.helpers.ParcelWriter;
import app.parcel.StringIntParcel;
import app.parcel.StringPairParcel;

import java.util.ArrayList;
import java.util.List;

public final class ParcelCreator implements Parcelable.Creator {
    private static final int OBJECT_HEADER = 20293;

    public final int kind;

    /**
     * Kinds: 1 ConnectionStatus, 2 GoogleSignInAccount, 3 StringPairParcel, 4 StringIntParcel,
     * 5 LiteSdkVersion, 8 ItemListParcel, 9 ServiceInfo, 10 AccountSignInParcel,
     * 11 AccountAccessorParcel, 12 ConnectionFlags, 21 ConfigParcel.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = readObjectHeader(parcel);
        Object result;
        switch (kind) {
            case 1: result = readConnectionStatus(parcel, end); break;
            case 2: result = readSignInAccount(parcel, end); break;
            case 3: result = readStringPair(parcel, end); break;
            case 4: result = readStringInt(parcel, end); break;
            case 5: result = readLiteSdkVersion(parcel, end); break;
            case 8: result = readItemList(parcel, end); break;
            case 9: result = readServiceInfo(parcel, end); break;
            case 10: result = readAccountSignIn(parcel, end); break;
            case 11: result = readAccountAccessor(parcel, end); break;
            case 12: result = readConnectionFlags(parcel, end); break;
            case 21: result = readConfig(parcel, end); break;
            default: throw new IllegalStateException("Unknown parcel kind " + kind);
        }
        parcel.setDataPosition(end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1: return new ConnectionStatus[size];
            case 2: return new GoogleSignInAccount[size];
            case 3: return new StringPairParcel[size];
            case 4: return new StringIntParcel[size];
            case 5: return new LiteSdkVersion[size];
            case 8: return new ItemListParcel[size];
            case 9: return new ServiceInfo[size];
            case 10: return new AccountSignInParcel[size];
            case 11: return new AccountAccessorParcel[size];
            case 12: return new ConnectionFlags[size];
            case 21: return new ConfigParcel[size];
            default: throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    /** Writes a service request: 1 version, 2 service id, 3 calling package. */
    public static void writeServiceRequest(ServiceRequest request, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeString(parcel, 3, request.callingPackage);
        ParcelWriter.finishObject(parcel, start);
    }

    private static ConnectionStatus readConnectionStatus(Parcel parcel, int end) {
        int code = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 1: code = parcel.readInt(); break;
                case 2: pendingIntent = PendingIntent.CREATOR.createFromParcel(parcel); break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new ConnectionStatus(code, pendingIntent);
    }

    private static GoogleSignInAccount readSignInAccount(Parcel parcel, int end) {
        String email = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            if ((header & 0xffff) == 1) {
                email = parcel.readString();
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new GoogleSignInAccount(email);
    }

    private static StringPairParcel readStringPair(Parcel parcel, int end) {
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 1: first = parcel.readString(); break;
                case 2: second = parcel.readString(); break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new StringPairParcel(first, second);
    }

    private static StringIntParcel readStringInt(Parcel parcel, int end) {
        String name = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 1: name = parcel.readString(); break;
                case 2: value = parcel.readInt(); break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new StringIntParcel(name, value);
    }

    private static LiteSdkVersion readLiteSdkVersion(Parcel parcel, int end) {
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            if ((header & 0xffff) == 1) {
                version = parcel.readInt();
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new LiteSdkVersion(version);
    }

    /** The list elements are ServiceInfo objects, each behind a 0/1 marker and its length. */
    private static ItemListParcel readItemList(Parcel parcel, int end) {
        int version = 0;
        List<ServiceInfo> items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 1: version = parcel.readInt(); break;
                case 2:
                    int count = parcel.readInt();
                    items = new ArrayList<>(count);
                    for (int n = 0; n < count; n++) {
                        if (parcel.readInt() == 0) {
                            items.add(null);
                        } else {
                            int length = parcel.readInt();
                            int itemStart = parcel.dataPosition();
                            items.add(ServiceInfo.CREATOR.createFromParcel(parcel));
                            parcel.setDataPosition(itemStart + length);
                        }
                    }
                    break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new ItemListParcel(version, items);
    }

    private static ServiceInfo readServiceInfo(Parcel parcel, int end) {
        int version = 0, code = 0, flags = 0, priority = 0, level = 0;
        long timestamp = 0, expiry = 0;
        String label = null, detail = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 1: version = parcel.readInt(); break;
                case 2: code = parcel.readInt(); break;
                case 3: flags = parcel.readInt(); break;
                case 4: timestamp = parcel.readLong(); break;
                case 5: expiry = parcel.readLong(); break;
                case 6: label = parcel.readString(); break;
                case 7: detail = parcel.readString(); break;
                case 8: priority = parcel.readInt(); break;
                case 9: level = parcel.readInt(); break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new ServiceInfo(version, code, flags, timestamp, expiry, label, detail, priority, level);
    }

    private static AccountSignInParcel readAccountSignIn(Parcel parcel, int end) {
        int version = 0, sessionId = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 1: version = parcel.readInt(); break;
                case 2: account = Account.CREATOR.createFromParcel(parcel); break;
                case 3: sessionId = parcel.readInt(); break;
                case 4: signInAccount = GoogleSignInAccount.CREATOR.createFromParcel(parcel); break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new AccountSignInParcel(version, account, sessionId, signInAccount);
    }

    private static AccountAccessorParcel readAccountAccessor(Parcel parcel, int end) {
        int version = 0;
        IBinder binder = null;
        ConnectionStatus status = null;
        boolean resolved = false, authenticated = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 1: version = parcel.readInt(); break;
                case 2: binder = parcel.readStrongBinder(); break;
                case 3: status = ConnectionStatus.CREATOR.createFromParcel(parcel); break;
                case 4: resolved = parcel.readInt() != 0; break;
                case 5: authenticated = parcel.readInt() != 0; break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new AccountAccessorParcel(version, binder, status, resolved, authenticated);
    }

    private static ConnectionFlags readConnectionFlags(Parcel parcel, int end) {
        int version = 0, retries = 0, timeout = 0;
        boolean enabled = false, secure = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 1: version = parcel.readInt(); break;
                case 2: enabled = parcel.readInt() != 0; break;
                case 3: secure = parcel.readInt() != 0; break;
                case 4: retries = parcel.readInt(); break;
                case 5: timeout = parcel.readInt(); break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new ConnectionFlags(version, enabled, secure, retries, timeout);
    }

    private static ConfigParcel readConfig(Parcel parcel, int end) {
        boolean testMode = false, debugMode = false, verboseLogging = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xffff) {
                case 2: testMode = parcel.readInt() != 0; break;
                case 3: debugMode = parcel.readInt() != 0; break;
                case 4: verboseLogging = parcel.readInt() != 0; break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new ConfigParcel(testMode, debugMode, verboseLogging);
    }

    /** Reads the object header and returns the position where the object ends. */
    private static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((header & 0xffff) != OBJECT_HEADER) {
            // A wrong header id throws IllegalArgumentException in this stub, whereas
            // SafeParcelReader throws its own ParseException, a RuntimeException.
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // No range check is made on the end position, whereas SafeParcelReader throws when the
        // object's end falls before its start or beyond the parcel's data size. Here a size that
        // is too large is returned as is, and createFromParcel later moves the data position to
        // that end.
        return parcel.dataPosition() + size;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the size after a field header; returns the position where that field ends. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }
}
