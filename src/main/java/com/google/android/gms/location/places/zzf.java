/*
 * Reads and writes PlaceFilter in a Parcel, serving as its Parcelable.Creator. Field ids 1, 3, 4,
 * 6 and 1000 are written by a and read back by zznf, and the two must keep the same ids.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public class zzf implements Parcelable.Creator {

	public zzf() {
	}

	static void a(PlaceFilter placefilter, Parcel parcel, int i) {
		int j = zzb.zzcn(parcel);
		zzb.zza(parcel, 1, placefilter.b, false);
		zzb.zza(parcel, 3, placefilter.c);
		zzb.zzc(parcel, 4, placefilter.d, false);
		zzb.zzb(parcel, 6, placefilter.e, false);
		zzb.zzc(parcel, 1000, placefilter.a);
		zzb.zzaj(parcel, j);
	}

	@Override
	public Object createFromParcel(final Parcel parcel) {
		return zznf(parcel);
	}

	@Override
	public Object[] newArray(final int i) {
		return zztw(i);
	}

	/**
	 * Fields missing from the parcel keep their starting values, which are null lists, false and
	 * 0.
	 */
	public PlaceFilter zznf(Parcel parcel) {
		boolean flag = false;
		int i = zza.zzcm(parcel);
		ArrayList arraylist = null;
		ArrayList arraylist1 = null;
		ArrayList arraylist2 = null;
		int j = 0;
		// Read each field by its id; unknown ids are skipped.
		while (parcel.dataPosition() < i) {
			int k = zza.zzcl(parcel);
			switch (zza.zzgm(k)) {
			case 6:
				arraylist2 = zza.zzae(parcel, k);
				break;
			case 1:
				arraylist = zza.zzad(parcel, k);
				break;
			case 3:
				flag = zza.zzc(parcel, k);
				break;
			case 4:
				arraylist1 = zza.zzc(parcel, k, UserDataType.CREATOR);
				break;
			case 1000:
				j = zza.zzg(parcel, k);
				break;
			default:
				zza.zzb(parcel, k);
				break;
			}
		}
		if (parcel.dataPosition() != i)
			throw new com.google.android.gms.common.internal.safeparcel.zza.zza("Overread allowed size end=" + i,parcel);
		else
			return new PlaceFilter(j, arraylist, flag, arraylist2, arraylist1);
	}

	public PlaceFilter[] zztw(final int i) {
		return new PlaceFilter[i];
	}

}
