package com.jalrimex.hospital.animal.common;

/**
 * Values shared across the app at run time.
 */
public class AppConfig {
    /** The server every request goes to; runs and tests point it at the stand-in server. */
    public static String baseUrl = "https://www.vetplatform.example/petPoliceHospital/";
    /** The web pages' server. */
    public static String webUrl = "https://www.clinic-portal.example/";
    /** The logged-in user's token, sent with each request. */
    public static String token;
    /** The server the photos of customers and pets are loaded from (their urls are relative to it). */
    public static String photoUrl = "https://www.app-server.example/";
    /** The server the pet detail screen loads its photos from. */
    public static String registryPhotoUrl = "https://www.animal-registry.example/";
    /** The server the pet detail's other photos are loaded from. */
    public static String recordsPhotoUrl = "https://www.animal-records.example/";
    /** The city whose pets are registered with a vaccine code (then bound on EnterBindDogcardActivity). */
    public static long vaccineCodeCityId = 370100;
    /** City one: old dogs (10 years or more) get the no-chip notice, owners the card photo area. */
    public static long cityOneId = 24969;
    /** Screen width in pixels, written by WelcomeActivity. */
    public static int screenWidth;
    /** Screen height in pixels. */
    public static int screenHeight;
    /** The server the scrap photos are loaded from (relative paths). */
    public static String imagesUrl = "https://images.example/";
    /** The server the photo viewer loads stored photos from (relative paths). */
    public static String portalUrl = "https://www.vetportal.example/";
    /** The key signed requests are signed with (PasswordEncoder.sign); the server holds the same. */
    public static String signKey = "hospital-sign";
    /** The city the hospital serves; communities of other cities are restricted. */
    public static long cityId;
}
