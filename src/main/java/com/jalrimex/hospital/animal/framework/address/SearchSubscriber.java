/*
 * Receives search responses: status 1 passes the result list to the fragment, and any other status
 * leaves the list unchanged.
 */
package com.jalrimex.hospital.animal.framework.address;

import com.jalrimex.hospital.animal.data.entity.SearchAddress;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonGson;

class SearchSubscriber extends io.reactivex.observers.DisposableObserver<CommonGson<SearchAddress>> {
	final AddressSearchPresenter presenter;

	SearchSubscriber(AddressSearchPresenter addressSearchPresenter) {
		presenter=addressSearchPresenter;
	}
	@Override
	public void onNext(CommonGson<SearchAddress> value) {
		if(value.getStatus()==1){
			presenter.fragment.showAddresses(value.getResult());
		}
	}

	@Override
	public void onError(Throwable t) {
		// Errors are only printed; the displayed list keeps its previous contents.
		t.printStackTrace();
	}

	@Override
	public void onComplete() {

	}
}
