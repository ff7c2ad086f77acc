/*
 * Holds one booking, the customer it belongs to and a list of photo strings. Each getter returns
 * the stored reference as it is and each setter replaces it, so a field that was never set stays
 * null.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.Booking;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;

import java.util.List;

public class BookingRes {
  private Booking booking;
  private CustomerInfo customer;
  private List<String> photos;

  public Booking getBooking() {
    return this.booking;
  }

  public CustomerInfo getCustomer() {
    return this.customer;
  }

  public List<String> getPhotos() {
    return this.photos;
  }

  public void setBooking(Booking booking) {
    this.booking = booking;
  }

  public void setCustomer(CustomerInfo customer) {
    this.customer = customer;
  }

  public void setPhotos(List<String> photos) {
    this.photos = photos;
  }
}
