-- Schema of assets/lugar.db, the places and bus lines that inforlugar and quieroir read.
-- The build turns this file into the asset; its rows come from the city's own data.

-- One row per place: its site (group), name, address, sector, location text, "lat,lng"
-- coordinates, web page, and the stop number (equivalente) that buses.equiv refers to.
CREATE TABLE lugares (
    sitio TEXT,
    nombre TEXT,
    direccion TEXT,
    sect TEXT,
    ubi TEXT,
    coord TEXT,
    url TEXT,
    equivalente INTEGER
);

-- One row per point of a bus line's route: the line (replineas, and lineas as the two-line
-- search reads it), the stop number it passes (equiv), the line's page and its static-map path
-- parameter, the street (calles), and the route list entries (ida_vuelta, referencias) for
-- the outbound (valor 0) or return (valor 1) list in orden_recorrido order.
CREATE TABLE buses (
    replineas TEXT,
    lineas TEXT,
    equiv INTEGER,
    url TEXT,
    path TEXT,
    ida_vuelta TEXT,
    referencias TEXT,
    valor INTEGER,
    orden_recorrido INTEGER,
    calles TEXT
);
