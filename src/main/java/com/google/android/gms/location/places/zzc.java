/*
 * Builds NearbyAlertFilter objects from a Parcel and writes them back, as the Parcelable.Creator
 * for that type. The static writer a and the reader zznd must agree on field ids: 1 to 5 for the
 * payload and 1000 for the leading int. The reader maps each id back to its constructor argument.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public class zzc implements Parcelable.Creator {

	public zzc() {
	}

	/**
	 * Writes the fields between zzcn and zzaj, and the value j returned by the first call is
	 * passed to the closing one, so the two calls must stay paired around every field write.
	 */
	static void a(NearbyAlertFilter nearbyalertfilter, Parcel parcel, int i) {
		int j = zzb.zzcn(parcel);
		zzb.zzb(parcel, 1, nearbyalertfilter.b, false);
		zzb.zza(parcel, 2, nearbyalertfilter.c, false);
		zzb.zzc(parcel, 3, nearbyalertfilter.d, false);
		zzb.zza(parcel, 4, nearbyalertfilter.e, false);
		zzb.zza(parcel, 5, nearbyalertfilter.f);
		zzb.zzc(parcel, 1000, nearbyalertfilter.a);
		zzb.zzaj(parcel, j);
	}

	@Override
	public Object createFromParcel(final Parcel parcel) {
		return zznd(parcel);
	}

	@Override
	public Object[] newArray(final int i) {
		return zztu(i);
	}

	public NearbyAlertFilter zznd(Parcel parcel) {
		boolean flag = false;
		int i = zza.zzcm(parcel);
		ArrayList arraylist = null;
		ArrayList arraylist1 = null;
		ArrayList arraylist2 = null;
		String s = null;
		int j = 0;
		// Read each field by its id; unknown ids are skipped.
		while (parcel.dataPosition() < i) {
			int k = zza.zzcl(parcel);
			switch (zza.zzgm(k)) {
			case 1:
				arraylist = zza.zzae(parcel, k);
				break;
			case 2:
				arraylist1 = zza.zzad(parcel, k);
				break;
			case 3:
				arraylist2 = zza.zzc(parcel, k, UserDataType.CREATOR);
				break;
			case 4:
				s = zza.zzq(parcel, k);
				break;
			case 5:
				flag = zza.zzc(parcel, k);
				break;
			case 1000:
				j = zza.zzg(parcel, k);
				break;
			default:
				zza.zzb(parcel, k);
				break;
			}
		}
		// Reading must end exactly at offset i, so a position past i throws instead of returning a
		// partly read object.
		if (parcel.dataPosition() != i)
			throw new com.google.android.gms.common.internal.safeparcel.zza.zza("Overread allowed size end=" + i,parcel);
		else
			return new NearbyAlertFilter(j, arraylist, arraylist1, arraylist2, s, flag);
	}

	public NearbyAlertFilter[] zztu(final int i) {
		return new NearbyAlertFilter[i];
	}

}
