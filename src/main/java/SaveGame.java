/*
 * Keeps one string in record 1 of the "topscore" record store and caches it in static fields.
 * open() creates the store if needed, seeds an empty store with a default string, or reads record
 * 1 back with readUTF, then sets gameHaveBeenInit so later opens skip the read. saveGame writes
 * through to record 1, opening and closing the store itself when none is open.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class SaveGame
{
    /**
     * Open store, or null whenever closed.
     */
    static RecordStore myGame = null;
    static boolean gameHaveBeenInit = false;
    static String gameData;

    private SaveGame() { }

    private static void initialize() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream do_pointer = new DataOutputStream(bo);

        try {
            byte[] data;
            try{
                do_pointer.writeUTF("A@0/B*0~C^0(D)0!E#0%F&0_3"); //Write the data
               
                data = bo.toByteArray();
                do_pointer.close();
            } catch (IOException e) {
System.out.println("AT 4363");
                throw new RecordStoreException();
            }
        	// In an empty store the first added record gets ID 1, which getRecord(1) and
        	// setRecord(1) rely on later.
        	myGame.addRecord(data, 0, data.length); //Smash the data in
        } catch (RecordStoreException ex){
System.out.println("AT 4372");
            // Closing on failure leaves myGame null, so saveGame will reopen the store.
            close();
        }
    }
    
    static void open() {
        try {
            myGame = RecordStore.openRecordStore("topscore", true); //Open the record store
            
            // Once initialised, this only reopens the store and leaves it open without rereading
            // the record.
            if (gameHaveBeenInit)
                return;
            
            if (myGame.getNumRecords() == 0) //Figure out if the record store is empty
                initialize();
            else { //Not empty
                byte[] data = myGame.getRecord(1); //Get the data
                if (data != null){
                    try {
                        ByteArrayInputStream bi = new ByteArrayInputStream(data);
                        DataInputStream di_pointer = new DataInputStream(bi);
                        gameData = di_pointer.readUTF();
                        di_pointer.close();
                        
                        // An empty stored string is replaced by the default and written back;
                        // myGame is open here, so saveGame writes directly.
                        if (gameData.equals(""))
                        {
	                        gameData = "A@0/B*0~C^0(D)0!E#0%F&0_3";
	                        saveGame(gameData);
                        }
                        
                    } catch (IOException e) {
System.out.println("AT 4416");
                    }
                }
            }
            // Set even when the read failed or returned null, so the record is not read again this
            // run.
            gameHaveBeenInit = true;
        } catch (RecordStoreException ex) {}
    }

    static void close() {
        if(myGame != null) {
            try	{
                myGame.closeRecordStore();
            } catch (RecordStoreException ex) {
System.out.println("AT 4443");
                }
            myGame = null;
        }
    }

    static void saveGame(String gameData){
        try {
            byte[] data;
            try{
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                DataOutputStream do_pointer = new DataOutputStream(bo);
                do_pointer.writeUTF(gameData); //Write the data
        
                data = bo.toByteArray();
                do_pointer.close();
            } catch (IOException e) {
                throw new RecordStoreException();
            }
            // With no open store, open, write and close again; the inner null check covers an open
            // that failed.
            if (myGame == null){
                open();
                try {
                    if (myGame != null)
                        myGame.setRecord(1, data, 0, data.length);
                } finally {
                    close();
                }
            } else {
                myGame.setRecord(1, data, 0, data.length);
              }
        } catch (RecordStoreException ex) {}

        // The cache is updated even when the write failed.
        SaveGame.gameData = gameData;
    }

    static String getGameData() {
        // Only the first call touches the store; later calls return the cached string.
        if (!gameHaveBeenInit)
        {
            open();
            close();
        }
        
        return gameData;
    }
}
