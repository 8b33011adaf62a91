/*
 * Holds a fixed catalogue of seven related apps as enum constants, each carrying five strings: an
 * icon URL, an Android package name, a display name, a Spanish description and a screenshot image
 * URL. There are no methods, so callers read these properties directly. The declaration order sets
 * each constant's ordinal and the order in which values() returns them.
 */
package com.velvenex.isquad.helpers

/**
 * All five properties are non-null Strings fixed at compile time. The icon and screenshot values
 * are absolute URLs. packageName is the only value that identifies an app on the device, while
 * appName and appDescription are text for display.
 */
enum class RFEFApp(val icon: String, val packageName: String, val appName: String, val appDescription: String, val screenshotImageUrl: String) {
    /**
     * Declared first, so Actas has ordinal 0 and leads values().
     */
    Actas(
            icon = "https://lh3.googleusercontent.com/asn06WCyy1vwezYTX3eKL1kEEApwEIji2tb5Tc5EbeuUc3gQOlkUXy4wVaZ0epk3mmM=s180-rw",
            packageName = "com.velvenex.rfefactas",
            appName = "RFEF Actas",
            appDescription = "Genera actas desde tu móvil",
            screenshotImageUrl = "https://image.freepik.com/foto-gratis/empresario-firmando-documento-oficina_29110-54.jpg"
    ),
    Formacion(
            icon = "https://lh3.googleusercontent.com/4MWglVzuXW8XcOJXVa75sBUWwXLTG5m-L9i3GsDzzRzEhgXQ6EzGSyXUyn8s3SrrtEg=s180-rw",
            packageName = "com.velvenex.rfefformacion",
            appName = "RFEF Formación",
            appDescription = "Consulta tus cursos de entrenador",
            screenshotImageUrl = "https://image.freepik.com/foto-gratis/composicion-futbol-pizarra-blanca_23-2147827696.jpg"
    ),

    /**
     * FFCV is the only entry whose package name lies outside the com.velvenex namespace, so code
     * that matches on that prefix would miss it.
     */
    FFCV(
            icon = "https://lh3.googleusercontent.com/L5AtooFBoA3XpKBqjtQzBYBfm_Z3k2_n3XmB9DWMJ6QvcoFP2999_JdrnhvrfhmmpA=s180-rw",
            packageName = "com.forja.ffcv",
            appName = "FFCV",
            appDescription = "Fútbol Valencia",
            screenshotImageUrl = "http://club-site-a.example/images/background.jpg"
    ),

    FCyLF(
            icon = "https://lh3.googleusercontent.com/nNpjYh5TtxbOCKlvzvWLiQ9Ux_uKYDWPOxMui0c-M4FYEM2Pb6caDIhGodNSekRogg5m=s180-rw",
            packageName = "com.velvenex.fcylf",
            appName = "FCyLF",
            appDescription = "Fútbol Castilla y LEón",
            screenshotImageUrl = "http://studio.example/images/app-screenshot.jpg"
    ),

    AsturFutbol(
            icon = "https://lh3.googleusercontent.com/BtDqgspGcR3HLW0EYk8PFNJQqkmvNmUsvPiTvcV8rAuopHXZpyzUY5vvskQZMw9v6A=s180-rw",
            packageName = "com.velvenex.asturfutbol",
            appName = "AsturFútbol",
            appDescription = "Fútbol Asturias",
            screenshotImageUrl = "http://club-site-b.example/images/cover.jpg"
    ),

    FutNavarra(
            icon = "https://lh3.googleusercontent.com/fDwC86hTT-Ql8aKN2kLUcRpGOk8KlCJmNkJfhzRAPqPbDE-2z_7-EfMFNudqUZLQfXK5=s180-rw",
            packageName = "com.velvenex.futnavarra",
            appName = "FutNavarra",
            appDescription = "Fútbol Navarra",
            screenshotImageUrl = "http://club-site-c.example/images/phone.jpg"
    ),

    /**
     * Declared last, so Delegados has ordinal 6 and closes values().
     */
    Delegados(
            icon = "https://lh3.googleusercontent.com/bKuBOgveGARB7b1NOsxCgTdLELk6-Bmy4MTgV3P6dpAEKGuyQ9Ke2kU8tpoiw5x_KhM=s180-rw",
            packageName = "com.velvenex.rfefdelegados",
            appName = "RFEF Delegados",
            appDescription = "Gestiona las alineaciones de tus partidos",
            screenshotImageUrl = "https://club-site-d.example/images/celebration.jpg"
    )
}
