// Part of the stand-in for the app's backend (StandInServer): the stock data (on hand, applied for, shipments, scraps).
package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * The hospitals' stock of chips (type 0), dog tags (1), immune tags (2) and vaccines (3): what is
 * on hand, what was applied for, the shipments sent to them and the items they scrapped. A
 * confirmed shipment adds its amount to the stock and fills that much of the applications; a scrap
 * takes one item off the stock.
 */
public final class StockBook {
    /** One hospital's stock of one type. */
    public static final class Stock {
        public int hospitalId;
        public int type;
        public int surplus;
        public int applied;
    }

    /** A shipment sent to a hospital; receiveStatus 0 sent, 1 received. */
    public static final class Shipment {
        public int id;
        public int hospitalId;
        public int type;
        public int amount;
        public int receiveStatus;
        public long createTime;
        public String rfidstart;
        public String rfidend;
    }

    /** One scrapped item. */
    public static final class Scrap {
        public int hospitalId;
        public int type;
        public long createTime;
        public String rfid;
        public String vaccineBatch;
        public String scrapPhoto;
    }

    private final List<Stock> stocks;
    private final List<Shipment> shipments;
    private final List<Scrap> scraps = new ArrayList<>();

    StockBook(List<Stock> stocks, List<Shipment> shipments) {
        this.stocks = stocks;
        this.shipments = shipments;
    }

    private Stock stock(int hospitalId, int type) {
        for (Stock s : stocks) if (s.hospitalId == hospitalId && s.type == type) return s;
        Stock s = new Stock();
        s.hospitalId = hospitalId;
        s.type = type;
        stocks.add(s);
        return s;
    }

    public synchronized int surplus(int hospitalId, int type) {
        return stock(hospitalId, type).surplus;
    }

    public synchronized int applied(int hospitalId, int type) {
        return stock(hospitalId, type).applied;
    }

    public synchronized void apply(int hospitalId, int type, int number) {
        stock(hospitalId, type).applied += number;
    }

    /** The hospital's shipments of the type, newest first. */
    public synchronized List<Shipment> shipments(int hospitalId, int type) {
        List<Shipment> found = new ArrayList<>();
        for (Shipment s : shipments) if (s.hospitalId == hospitalId && s.type == type) found.add(s);
        found.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return found;
    }

    /** Marks the shipment received; null when done, else why not. */
    public synchronized String receive(int hospitalId, int id, int type) {
        for (Shipment s : shipments) {
            if (s.id == id && s.hospitalId == hospitalId && s.type == type) {
                if (s.receiveStatus == 1) return "该批物资已入库";
                s.receiveStatus = 1;
                Stock stock = stock(hospitalId, type);
                stock.surplus += s.amount;
                stock.applied = Math.max(0, stock.applied - s.amount);
                return null;
            }
        }
        return "未找到该批物资";
    }

    /** Takes one item off the stock for the scrap; null when done, else why not. */
    public synchronized String scrap(Scrap scrap) {
        Stock stock = stock(scrap.hospitalId, scrap.type);
        if (stock.surplus <= 0) return "库存不足，无法报废";
        stock.surplus--;
        scraps.add(scrap);
        return null;
    }

    /** The hospital's scraps of the type, newest first. */
    public synchronized List<Scrap> scraps(int hospitalId, int type) {
        List<Scrap> found = new ArrayList<>();
        for (int i = scraps.size() - 1; i >= 0; i--) {
            Scrap s = scraps.get(i);
            if (s.hospitalId == hospitalId && s.type == type) found.add(s);
        }
        return found;
    }
}
