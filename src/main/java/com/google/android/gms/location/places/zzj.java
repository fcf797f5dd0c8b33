/*
 * Parcelable.Creator for PlaceRequest: a writes a nested PlaceFilter plus interval, priority,
 * expiration and a flag, and zznj reads them back by id.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

public class zzj implements Parcelable.Creator {

	public zzj() {
	}

	static void a(PlaceRequest placerequest, Parcel parcel, int i) {
		int j = zzb.zzcn(parcel);
		// The nested PlaceFilter is written with the caller's flags i, which none of the scalar
		// fields need.
		zzb.zza(parcel, 2, placerequest.zzbmz(), i, false);
		zzb.zza(parcel, 3, placerequest.getInterval());
		zzb.zzc(parcel, 4, placerequest.getPriority());
		zzb.zza(parcel, 5, placerequest.getExpirationTime());
		zzb.zza(parcel, 6, placerequest.zzbng());
		zzb.zzc(parcel, 1000, placerequest.a);
		zzb.zzaj(parcel, j);
	}

	@Override
	public Object createFromParcel(final Parcel parcel) {
		return zznj(parcel);
	}

	@Override
	public Object[] newArray(final int i) {
		return zzub(i);
	}

	public PlaceRequest zznj(Parcel parcel) {
		boolean flag = false;
		int i = zza.zzcm(parcel);
		PlaceFilter placefilter = null;
		// These starting values are used for fields absent from the parcel: -1 for ids 3 and 4,
		// Long.MAX_VALUE for id 5, false for id 6 and 0 for id 1000. A parcel holding only id 2
		// yields a request with interval -1 and expiration 0x7fffffffffffffff.
		long l = -1L;
		int j = -1;
		long l1 = 0x7fffffffffffffffL;
		int k = 0;
		// Read each field by its id; unknown ids are skipped.
		while (parcel.dataPosition() < i) {
			int i1 = zza.zzcl(parcel);
			switch (zza.zzgm(i1)) {
			case 2:
				placefilter = zza.zza(parcel, i1,PlaceFilter.CREATOR);
				break;
			case 3:
				l = zza.zzi(parcel, i1);
				break;
			case 4:
				j = zza.zzg(parcel, i1);
				break;
			case 5:
				l1 = zza.zzi(parcel, i1);
				break;
			case 6:
				flag = zza.zzc(parcel, i1);
				break;
			case 1000:
				k = zza.zzg(parcel, i1);
				break;
			default:
				zza.zzb(parcel, i1);
				break;
			}
		}
		if (parcel.dataPosition() != i)
			throw new com.google.android.gms.common.internal.safeparcel.zza.zza("Overread allowed size end=" + i,parcel);
		else
			return new PlaceRequest(k, placefilter, l, j, l1, flag);
	}

	public PlaceRequest[] zzub(final int i) {
		return new PlaceRequest[i];
	}

}
